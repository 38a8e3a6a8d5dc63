/*
 * Shows the signed-in user's profile header, balance, notice and invite badges, and their own task
 * list, and routes taps to other screens. onCreateView inflates the binding and wires the
 * listeners once. Each tap first reports a numeric behavior id through Net.behavior, then opens a
 * screen or posts a HomeTabEvent. Every onResume redraws the header from MyApp.userinfo and
 * refetches the tasks, which replace taskList and rebuild the RecyclerView adapter. EventBus
 * subscribers redraw the header or the invite badge, and the views and times lists are shared
 * between row binding and the per-second countdown.
 */
package com.cymetix.makemoney.ui

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.ClanInvite
import com.cymetix.makemoney.H5NoticeEvent
import com.cymetix.makemoney.H5RewardHint
import com.cymetix.makemoney.HomeTabEvent
import com.cymetix.makemoney.InviteNum
import com.cymetix.makemoney.R
import com.cymetix.makemoney.RefreshTx
import com.cymetix.makemoney.api.api.MyTaskIndex
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseFrag
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.FragmentMeBinding
import com.cymetix.makemoney.databinding.ItemAllTaskBinding
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.JumpUtils
import com.cymetix.makemoney.utils.TimeUtils
import com.cymetix.makemoney.utils.toChangeLength
import com.cymetix.makemoney.widget.DevAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MeFragment : BaseFrag() {
    /**
     * Holds the timer built in startCounterDown; it stays null until that background thread's
     * looper is prepared.
     */
    var countDownTimer: CountDownTimer? = null
    private lateinit var mBinding: FragmentMeBinding
    private var taskList: MutableList<MyTaskIndex> = mutableListOf()
    /**
     * Parallel to times: views[i] shows the countdown held in times[i]. startCounterDown indexes
     * times by the size of views, so times must be at least as long.
     */
    var views: MutableList<TextView> = mutableListOf()
    /**
     * Remaining seconds per countdown. Row binding appends each positive count_down, and
     * getIngTaskList clears the list before the rows are bound again.
     */
    var times: MutableList<Int> = mutableListOf()
    /**
     * Selects per-row styling in setData: 2 greys the description and 3 shows the status icon and
     * hides the description.
     */
    private var fragmentIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit and is assigned here before initView or any handler touches a view.
        mBinding = FragmentMeBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        mBinding.ivSetting.setOnClickListener {
            Net.behavior(320233018,this)
            SettingActivity.jump(requireActivity())
        }
        mBinding.ivEdit.setOnClickListener {
            Net.behavior(320233721,this)
            EditActivity.jump(requireActivity())

        }
        mBinding.wallet.setOnClickListener {
            Net.behavior(320233023,this)
            EventBus.getDefault().post(HomeTabEvent(5))

        }
        mBinding.toBanerLayout.setOnClickListener {
            Net.behavior(320233024,this)
            InviteActivity.jump(requireActivity())

        }
        mBinding.ivNotice.setOnClickListener {
            Net.behavior(320233717,this)
            MessageAct.jump(requireActivity())
            // Hides the dot only locally; initData shows it again on the next resume if
            // userinfo.msg_dot is still 1.
            mBinding.ivRedDot.setVisibility(View.GONE)
        }
        mBinding.ivCustomerService.setOnClickListener {
            Net.behavior(320230057,this)
            startActivity(Intent(requireActivity(), CSActivity::class.java)
                .putExtra("url", "https://faq.example/build/index.html").putExtra("title", "FAQ"))
        }
        val startAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale)
        // 启动动画
        mBinding.toEarnLayout.startAnimation(startAnimation)
        // After one second the badge text comes from the MMKV key "MeMsgHint"; a missing or empty
        // value shows "new".
        mBinding.toEarnLayout.postDelayed(Runnable {
            val string = MMKV.defaultMMKV().getString("MeMsgHint", "")
            val empty = TextUtils.isEmpty(string)
            if(empty){
                mBinding.tvInviteMsgCount.setText("new")
            }else{
                mBinding.tvInviteMsgCount.setText(string)
            }

        },1000)

        val instance = AppLovinUtils.getInstance()
        // The banner is only created when an AppLovinUtils instance exists.
        if (instance!=null){
            instance.createMeBannerAds(requireActivity(),mBinding.myMaxadview)
        }
    }

    /**
     * Copies fields only when MyApp.userinfo is non-null; with null, the header keeps whatever it
     * showed before. The avatar falls back to ic_avater while loading and on error, and is cropped
     * to a circle.
     */
    private fun initData() {
        val userinfo = MyApp.userinfo
        if (userinfo != null) {
            mBinding.name.text = userinfo.nickname
            mBinding.balance01.text = userinfo.balance.toString()
            mBinding.about.text = "≈ ${userinfo.money_fuhao_res} "
            if (userinfo.msg_dot == 1) {
                mBinding.ivRedDot.visibility = View.VISIBLE
            } else {
                mBinding.ivRedDot.visibility = View.GONE
            }
            mBinding.tvCash.text = userinfo.money
            Glide.with(requireActivity())
                .load(userinfo.touxiang).error(R.drawable.ic_avater)
                .placeholder(R.drawable.ic_avater)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(mBinding.avc)
        }
    }


    override fun onResume() {
        super.onResume()
        initData()
        getIngTaskList()
    }

    /**
     * 刷新头像
     */
    @Subscribe
    fun onEvent(event: RefreshTx) {
        MyApp.userinfo = MyApp.userinfo?.copy(touxiang = event.tx) // so initData on resume shows it too
        Glide.with(requireActivity()).load(event.tx)
            .error(R.drawable.ic_avater)
            .placeholder(R.drawable.ic_avater)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(mBinding.avc)
    }

    /**
     * Each call builds a new layout manager and a DevAdapter over the taskList object current at
     * that moment. Because getIngTaskList replaces that object, every successful fetch ends here.
     */
    private fun setData() {
        mBinding.rvData.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mBinding.rvData.adapter = DevAdapter(
            requireActivity(),
            ItemAllTaskBinding::class.java, taskList
        ) { binding, data, _ ->
            Glide.with(this)
                .load(data.icon).apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                .into(binding.taskIcon)
            binding.goldCoin.text = data.reward.toLong().toChangeLength()
            // Coin row, status icon and play button start hidden on every bind, since RecyclerView
            // reuses row views. The branches below turn on only what applies.
            binding.llCoin.visibility = View.GONE
            binding.ivStatus.visibility = View.GONE
            binding.taskPlay.visibility = View.GONE

            binding.taskTime.text = TimeUtils.stampToDate(data.create_time.toString())
            binding.taskName.text = data.app_name

            binding.ivStatus.visibility = if (fragmentIndex == 3) View.VISIBLE else View.GONE
            if (fragmentIndex == 2) {
                binding.des.background = resources.getDrawable(R.drawable.solid_white_radius8)
                binding.des.setTextColor(resources.getColor(R.color.color_e1e1e1))
                binding.taskPlay.visibility = View.GONE
            }
            if (fragmentIndex == 3) {
                binding.des.visibility = View.GONE
            }
            // Status picks the row's look: 1 shows the success icon with coins; 2 shows coins and
            // the play button; 3 or 4 show the fail icon with status_name; 6 shows the
            // regirst_fail icon with status_name. Any other value leaves all three hidden.
            when (data.status) {
                1 -> {
                    binding.llCoin.visibility = View.VISIBLE
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.ivStatus.setImageResource(R.drawable.ic_mine_task_success)
                }

                2 -> {
                    binding.llCoin.visibility = View.VISIBLE
                    binding.taskPlay.visibility = View.VISIBLE
                }

                3, 4 -> {
                    binding.taskPlay.visibility = View.GONE
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.ivStatus.setImageResource(R.drawable.task_fail)
                    binding.des.text = data.status_name
                    binding.des.visibility = View.VISIBLE
                }
                6 -> {
                    binding.taskPlay.visibility = View.GONE
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.ivStatus.setImageResource(R.drawable.regirst_fail)
                    binding.des.text = data.status_name
                    binding.des.visibility = View.VISIBLE
                }
            }

            // Rows with a positive count_down queue their seconds for the countdown loop.
            if (data.count_down > 0) {
                times.add(data.count_down)
            }
            binding.root.setOnClickListener {

                // Every tap is reported, but only status 2 opens task details.
                Net.behavior(3720,this)
                if (data.status == 2)
                    jump2TaskDetails(data.type, data.no, data.task_name)
            }
        }
    }



    /**
     * 每秒递减倒计时并刷新对应的文本
     */
    private fun startCounterDown() {


        // The timer is created inside onLooperPrepared, when the new background thread has a
        // looper, so its 1000 ms ticks run off the main thread. millisInFuture is so large that
        // ticking goes on indefinitely and onFinish is not reached in practice.
        object : HandlerThread("xxx") {
            override fun onLooperPrepared() {
                countDownTimer = object : CountDownTimer(99999999999999999, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val size = views.size
                        // Each tick decrements times[i] for every index of views and posts the
                        // view change to the main looper, because views may only be touched there.
                        // intValue is read before posting so the UI sees that tick's value. For
                        // example, times[0]=3 shows secToTime(2), then secToTime(1), and the view
                        // turns invisible at 0.
                        for (i in 0 until size) {
                            times[i] = times[i] - 1
                            val intValue = times[i]
                            val countView = views[i]
                            Handler(Looper.getMainLooper()).post {
                                if (intValue > 0) {
                                    countView.text = TimeUtils.secToTime(intValue)
                                } else {
                                    countView.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }

                    override fun onFinish() {
                    }
                }
                countDownTimer?.start()
            }
        }.start()

    }

    /**
     * 跳转任务详情
     */
    private fun jump2TaskDetails(type: Int, no: String, name: String) {
        // Delegates to JumpUtils with the row's type, no and task name.
        JumpUtils.jump2TaskDetails(requireActivity(), type, no, name)
    }

    /**
     * 刷新名字
     */
    @Subscribe
    fun onEvent(event: H5NoticeEvent) {
        initData()
    }

    /**
     * Only calls super and adds no behavior.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    @Subscribe
    fun onEvent(event: H5RewardHint) {
        initData()
    }

    @Subscribe
    fun onEvent(event: ClanInvite) {
        // A ClanInvite event hides the invite badge.
        mBinding.tvInviteMsgCount.visibility = View.GONE
    }

    @Subscribe
    fun onEvent(event: InviteNum) {
        // An InviteNum event shows the badge again with the number it carries.
        mBinding.tvInviteMsgCount.visibility = View.VISIBLE
        mBinding.tvInviteMsgCount.text = "${event.num}"
    }


    private fun getIngTaskList() {
        // Clears the list before the request. An empty response returns early, leaving the adapter
        // and meNot as they were.
        taskList.clear()
        Net.getmy_task_index("",this) {
            if (it.isEmpty()) return@getmy_task_index
            // The cast needs the callback to deliver an ArrayList; afterwards taskList is the
            // response list, not the one cleared above.
            taskList = it as ArrayList<MyTaskIndex>
            if (taskList.size > 0) {
                mBinding.meNot.visibility = View.GONE
            }
            // Countdown state is reset before the rows bind again, so each row re-adds its
            // seconds.
            views.clear()
            times.clear()
            setData()
        }
    }
}
