/*
 * Shows a one-tab news pager that pays for reading time, with a circular progress view driven by
 * the shared NewsTimerUtils singleton. On load it fetches the reward list. If the user has already
 * hit the cap or the reward count, it only shows the completed banner; otherwise it stores the
 * list in result and arms the timer. Touches and onResume start the timer, and a stop is posted
 * three seconds later, so time only advances while the user interacts. Progress, finished-article
 * counts, ad rewards and completion arrive as EventBus events.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.ActivitsUpdata
import com.cymetix.makemoney.LookNewscomplete
import com.cymetix.makemoney.NewsAdsReward
import com.cymetix.makemoney.NewsProgress
import com.cymetix.makemoney.R
import com.cymetix.makemoney.TaskCompleted
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.NewsRewardListEntity
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityNewsBinding
import com.cymetix.makemoney.dialog.DialogNewsNative
import com.cymetix.makemoney.dialog.risk.MD5Util
import com.cymetix.makemoney.utils.AnimationUtils
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.NewsTimerUtils
import com.cymetix.makemoney.utils.ToastKit
import com.cymetix.makemoney.widget.NewsPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewsActivity : BaseAct() {

    lateinit var binding: ActivityNewsBinding
    /**
     * Set by the TaskCompleted handler; once true, onResume no longer restarts the timer.
     */
    var isComplete = false
    /**
     * Assigned only when the fetched list is not already capped; the event handlers and getReward
     * read it.
     */
    lateinit var result: NewsRewardListEntity
    private lateinit var viewpage: ViewPager
    /**
     * True between onResume and onPause; the reward dialog is shown only while this holds.
     */
    var isShow = true
    companion object{
        fun jump(context: Activity){
            context.startActivity(Intent(context, NewsActivity::class.java))
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initView()
    }

    private fun initView() {
        val tabNameList = mutableListOf(resources.getString(R.string.tab_name))
        viewpage = binding.viewpager
        val newsPagerAdapter = NewsPagerAdapter(supportFragmentManager, tabNameList)
        viewpage.adapter = newsPagerAdapter
        binding.tabsNew.setupWithViewPager(viewpage)
        binding.tabsNew.getTabAt(0)?.customView = getTabView(0, tabNameList[0])
        setCoinView()
        binding.complete.setOnClickListener {
            ToastKit.show(this,resources.getString(R.string.new_tomorrow))
        }
        binding.newsBack.setOnClickListener {
            finish()
        }
        Net.getNewsRewardList(this){
            // Example: reward_cap 1000 with user_news_reward 1000, or reward_num 5 with
            // user_news_num 5, ends here without arming the timer.
            if(it.user_news_reward>= it.reward_cap || it.reward_num == it.user_news_num){
                binding.complete.visibility = View.VISIBLE
                return@getNewsRewardList
            }
            result = it
            // Index of the next article to be rewarded; user_news_num 0 gives 1 and 3 gives 4.
            var second = if (it.user_news_num==0) 1 else it.user_news_num + 1
            NewsTimerUtils.getiInstance().setDataTimer(it.remain_time,second)

            // Schedules a stop three seconds later, so the timer pauses unless a touch starts it
            // again.
            binding.circleProgress.postDelayed({

                NewsTimerUtils.getiInstance().setStart(false)

            },3000)
            // The first-visit tip is shown once, and the flag is persisted.
            if(!MyApp.fristNews){
                MyApp.saveFristNews(true)
                binding.newTip.visibility = View.VISIBLE
                binding.newTip.postDelayed({
                    binding.newTip.visibility = View.GONE
                },3000)
            }
            binding.circleProgress.setOnClickListener {
                // Reports a behaviour code to the server before showing the tip again.
                Net.behavior(520230101,this)

                binding.newTip.visibility = View.VISIBLE
                binding.newTip.postDelayed({
                    binding.newTip.visibility = View.GONE
                },3000)

            }
        }
    }



    fun setCoinView() {
        runOnUiThread {
            if(MyApp.userinfo!=null){
                binding.tvEqual.text = " ≈ "
                binding.tvMoney.text = MyApp.userinfo!!.money_fuhao_res
                // Counts coins up from balance-200 to balance, and cash from money-200 to money,
                // over 500 ms.
                AnimationUtils.autoIncrement(binding.tvCoin,binding.tvCash,binding.linear,(MyApp.userinfo!!.balance - 200),(MyApp.userinfo!!.balance),(MyApp.userinfo!!.money.toDouble() - 200),MyApp.userinfo!!.money.toDouble(), 500)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        isShow = true
        if(!isComplete){

            NewsTimerUtils.getiInstance().setStart(true)

            binding.circleProgress.postDelayed({
                NewsTimerUtils.getiInstance().setStart(false)

            },3000)
        }

        // Reloads the native ad into maxadview on every resume.
        AppLovinUtils.getInstance()?.createNewsListNativeAds(this,binding.maxadview)

    }
    /**
     * Position 0 shows the bold label and hides the normal one with INVISIBLE, so the tab keeps
     * the space of both labels.
     */
    private fun getTabView(position: Int, taskType: String): View {
        val view: View = layoutInflater.inflate(R.layout.customize_tab, null)
        val bold = view.findViewById<TextView>(R.id.tv_tab_name_bold)
        val normal = view.findViewById<TextView>(R.id.tv_tab_name_normal)
        if (position == 0) {
            normal.text = taskType
            bold.text = taskType
            normal.visibility = View.INVISIBLE
        } else {
            normal.text = taskType
            bold.text = taskType
            bold.visibility = View.INVISIBLE
            normal.visibility = View.VISIBLE
        }
        return view
    }

    /**
     * Down and move keep the timer running, and each lift posts a stop after three seconds. The
     * event is always passed on to super, so scrolling and clicks still work.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        when(ev?.action){
            MotionEvent.ACTION_DOWN->{
                NewsTimerUtils.getiInstance().setStart(true)
            }
            MotionEvent.ACTION_UP->{
                binding.circleProgress.postDelayed({
                    NewsTimerUtils.getiInstance().setStart(false)
                },3000)
            }
            MotionEvent.ACTION_MOVE->{
                NewsTimerUtils.getiInstance().setStart(true)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        super.onPause()
        isShow = false

    }

    @Subscribe
    fun onEvent(data: NewsProgress){
        runOnUiThread {
            // Converts elapsed time to a percentage with integer division; progress 30 with
            // remain_time 60 animates to 50 over 1000 ms.
            binding.circleProgress.startAnimProgress(data.progress*100/result.remain_time,1000)
        }
    }
    @Subscribe
    fun onEvent(data:LookNewscomplete){
        // With reward_num 5, number 6 posts TaskCompleted; numbers up to 5 open the reward dialog,
        // but only while visible.
        if(data.number>=result.reward_num+1){
            Log.i("NewsTask","LookNewscomplete")
            EventBus.getDefault().post(TaskCompleted())
        }else if(isShow){
            runOnUiThread {
                showLoading()
                DialogNewsNative.show(this@NewsActivity,getReward(data.number).toString(),data.number,1)
            }
        }
    }

    /**
     * Linear search by article number; an unmatched number yields 0.
     */
    private fun getReward(num: Int): Int {
        for (reward in result.reward_list) {
            if(reward.num == num ){
                return reward.reward
            }
        }
        return 0
    }

    @Subscribe
    fun onEvent(data: TaskCompleted){
        Log.i("NewsTask","TaskCompleted")

        // Clears both progress counters, shows the banner and stops the shared timer.
        runOnUiThread {
            isComplete = true
            binding.circleProgress.current = 0
            binding.circleProgress.tCurrent = 0
            binding.complete.visibility = View.VISIBLE
            NewsTimerUtils.getiInstance().stopTimer()
        }
    }

    @Subscribe
    fun onEvent(data: NewsAdsReward){

        // Closes the loading indicator opened before the reward dialog.
        dismissLoading()
        // Only sign 1 is handled; type 4 claims the reward, and any other type resets the timer
        // with false.
        if(data.sign==1){

            binding.circleProgress.current = 0
            binding.circleProgress.tCurrent = 0
            if(data.type==4) {
                Net.ads_callback(data.clickId, this) {
                }
                var time = System.currentTimeMillis()/1000
                // The signature is the MD5 of the salt, article number, Unix seconds and token;
                // the same time value is sent with the request.
                var sign = MD5Util.getMD5Str("YOUR_SIGN_SALT" + data.number + time + MyApp.token)
                Net.getNewsReward(this, data.number, time, sign,1) {
                    NewsTimerUtils.getiInstance().setReset(true)
                    // A zero flag or the final rewarded article stops the timer and shows the
                    // banner.
                    if(it.flag==0 || data.number==result.reward_num){
                        NewsTimerUtils.getiInstance().stopTimer()
                        binding.complete.visibility = View.VISIBLE
                    }
                    // Fetches the updated user info before replaying the coin animation, so the
                    // new balance is shown.
                    Net.getUserinfo(this) {
                        setCoinView()
                    }
                }
            }else{
                NewsTimerUtils.getiInstance().setReset(false)
            }
        }
    }



    /**
     * Stops the timer singleton, which outlives this screen, and posts ActivitsUpdata for other
     * subscribers.
     */
    override fun onDestroy() {
        super.onDestroy()
        NewsTimerUtils.getiInstance().stopTimer()
        EventBus.getDefault().post(ActivitsUpdata())

    }


}
