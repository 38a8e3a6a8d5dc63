/*
 * Shows one news article passed in by intent, splits its body into paragraphs with native ads
 * between them, and lists more news below with pull-to-refresh paging. A reading timer in
 * NewsTimerUtils runs while the user touches the screen and stops three seconds after release. The
 * timer's progress arrives as NewsProgress events that fill the circular progress view. When a
 * reading round ends, a LookNewscomplete event opens a reward dialog, and a later NewsAdsReward
 * event signs and submits the claim, then refreshes the coin display. Scrolling near the end after
 * ten seconds claims a separate reward once per screen, and the reward config in newsReward must
 * be loaded before the timer events can be used.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cymetix.makemoney.LookNewscomplete
import com.cymetix.makemoney.NewsAdsReward
import com.cymetix.makemoney.NewsProgress
import com.cymetix.makemoney.R
import com.cymetix.makemoney.TaskCompleted
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.NewsEntity
import com.cymetix.makemoney.api.api.NewsRewardListEntity
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActNewsDetailsBinding
import com.cymetix.makemoney.databinding.ItemNewsListBinding
import com.cymetix.makemoney.dialog.DialogNewsNative
import com.cymetix.makemoney.dialog.risk.MD5Util
import com.cymetix.makemoney.utils.AnimationUtils
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.NewsTimerUtils
import com.cymetix.makemoney.utils.ToastKit
import com.cymetix.makemoney.widget.TViewHolder

import java.util.ArrayList
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NewsDetailsAct : BaseAct() {
    lateinit var binding: ActNewsDetailsBinding
    /**
     * Set to true once the scroll reward has been requested, so it is sent at most once per
     * activity instance.
     */
    var isTime: Boolean = false
    /**
     * Time in milliseconds when initView ran; the scroll reward needs more than 10000 ms past
     * this.
     */
    var looktime: Long = 0
    lateinit var result: NewsEntity
    /**
     * Reward config from getNewsRewardList; it stays uninitialized when the task is already
     * finished, and the timer is not started in that case.
     */
    lateinit var newsReward: NewsRewardListEntity
    /**
     * Page number sent to getNewsList; 1 means a refresh, which clears the list first.
     */
    var page = 1


    companion object {
        /**
         * Passes the entity as the Serializable extra "result", which onCreate reads back; a null
         * context starts nothing.
         */
        fun jump(context: Activity?, entity: NewsEntity) {
            val intent = Intent(context, NewsDetailsAct::class.java)
            intent.putExtra("result", entity)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActNewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Net.behavior(520230107, this)
        ImmersionBar.with(this)
            .statusBarDarkFont(false).init()
        // The extra must be present and be a NewsEntity, or this cast throws and the screen cannot
        // open.
        result = intent.getSerializableExtra("result") as NewsEntity
        initView()
        initData()


    }

    private fun initView() {
        setCoinView()
        looktime = System.currentTimeMillis()
        binding.toTop.setOnClickListener {
            binding.toTop.visibility = View.GONE
            scrollToTop()
        }

        binding.newsDBack.setOnClickListener { finish() }
        binding.complete.setOnClickListener {
            ToastKit.show(this,resources.getString(R.string.new_tomorrow) )
        }
        binding.newsDTitle.text = result.title
        binding.newsDAuthor.text = result.sourceName
        binding.newsDTime.text = result.publishedTimestamp
        GlideEngine.createGlideEngine()
            .loadRoundImage(this, result.image, binding.newsDImg, 5)
        val manager = WrapContentLinearLayoutManager(this)
        binding.list.layoutManager = manager
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                initData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                ++page
                initData()
            }

        })
        binding.list.adapter = createAdapter()
        binding.list.setItemViewCacheSize(0);
        // Paragraphs are separated by blank lines, for example "A\n\nB\n\n" gives ["A", "B", ""],
        // and the empty last piece is skipped below.
        val contentList: List<String> = result.body.split("\n\n")
        binding.newsDContent.removeAllViews()
        for (i in contentList.indices) {
            if (contentList[i] != "") {
                Log.i("jjf", "内容:" + contentList[i])
                val itemView: View = LayoutInflater.from(this)
                    .inflate(R.layout.new_content_layout, null)
                val content = itemView.findViewById<TextView>(R.id.tContent)
                // The leading spaces indent the first line of each paragraph.
                content.text = "      " + contentList[i]
                binding.newsDContent.addView(itemView)
                // An ad follows each non-empty paragraph whose index in the split list is even,
                // for example indices 0, 2 and 4. Empty pieces still use up an index, and the
                // index is also the key into adsNativeMap.
                if (i % 2 == 0) {
                    val nativeView: View = LayoutInflater.from(this)
                        .inflate(R.layout.new_ads_layout, null)
                    val viewC = nativeView.findViewById<FrameLayout>(R.id.native_adview)
                    createAppLovinNative(i, viewC)
                    binding.newsDContent.addView(nativeView)
                }
            }
        }
        AppLovinUtils.getInstance()?.createNewsDetailsNativeAds(this, binding.maxadview)
        Net.getNewsRewardList(this) {
            // The task counts as done when the user's reward has reached the cap or the rewarded
            // read count equals the allowance; then only the complete banner is shown and no timer
            // is set up.
            if (it.user_news_reward >= it.reward_cap || it.reward_num == it.user_news_num) {
                binding.complete.visibility = View.VISIBLE
                return@getNewsRewardList
            }
            newsReward=it
            // Starts the reading timer at once and stops it after 3 s unless touches in
            // dispatchTouchEvent start it again.
            NewsTimerUtils.getiInstance().setStart(true)
            binding.circleProgress.postDelayed(Runnable {
                NewsTimerUtils.getiInstance().setStart(false)
            }, 3000)
            // Tapping the progress circle reports a behavior code and shows the tip for 3 s.
            binding.circleProgress.setOnClickListener {
                Net.behavior(520230101,this)
                binding.newTip.visibility = View.VISIBLE
                binding.newTip.postDelayed(Runnable {
                    binding.newTip.visibility = View.GONE
                }, 3000)
            }
        }
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //verticalOffset 就是 appbar 隐藏的高度变化
            if (verticalOffset < -500) {
                binding.toTop.visibility = View.VISIBLE
            }
            if (verticalOffset == 0) {
                binding.toTop.visibility = View.GONE
            }
            // True when the scroll is within 2600 px of the app bar's full height: for a height of
            // 3000, an offset of -500 gives 3100 > 3000.
            if (Math.abs(verticalOffset) + 2600 > appBarLayout.height) {
                if (!isTime) {
                    // 检查距离打开页面是否已经超过 10 秒
                    if (System.currentTimeMillis() - looktime > 10000) {
                        isTime = true
                        Net.behavior(520230108, this)
                        // The toast is shown only in the reward request's success callback.
                        Net.NewsRewrd(this) {
                            ToastKit.show(this,resources.getString(R.string.new_task) )
                        }
                    }
                }
            }

        })

    }

    /**
     * Scrolls the list to the top and writes the behavior's offset back to 0 before expanding the
     * app bar, so the collapsed header opens again with the list.
     */
    private fun scrollToTop() {
        binding.list.scrollToPosition(0) // 滚动ListView到顶部
        // 重置AppBarLayout的偏移
        val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior =
            params.behavior as? AppBarLayout.Behavior
        if (behavior != null) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                binding.appbar.setExpanded(true, true)
            }
        }
    }

    /**
     * Animates the coin and cash figures up from 200 below the current values, for example a
     * balance of 1000 counts from 800 to 1000. It runs on the UI thread and does nothing when
     * MyApp.userinfo is null.
     */
    fun setCoinView() {
        runOnUiThread(Runnable {
            MyApp.userinfo?.let {
                binding.tvEqual.text = " ≈ "
                binding.tvMoney.text = it.money_fuhao_res
                AnimationUtils.autoIncrement(
                    binding.tvCoin,
                    binding.tvCash,
                    binding.linear,
                    it.balance - 200, it.balance, it.money.toDouble() - 200, it.money.toDouble(), 500
                )

            }
        })
    }

    /**
     * On page 1 this clears the list and ends the refresh indicator; later pages end the load-more
     * indicator. In both cases the indicators finish before the request returns.
     */
    private fun initData() {
        if (page == 1) {
            datas?.clear()
            binding.list?.adapter?.notifyDataSetChanged()
            binding.refresh?.finishRefresh()
        } else {
            binding.refresh?.finishLoadMore()
        }
        // Results are appended to datas, and an empty page changes nothing.
        Net.getNewsList(this, page, result.id) {
            if (it.isNotEmpty()) {
                datas?.addAll(it)

                // Posting to the main looper makes the adapter update run on the UI thread,
                // whichever thread the callback uses.
                Handler(Looper.getMainLooper()).post {
                    try {
                        binding.list?.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The adapter holds this same list, so clearing or adding here changes what the adapter shows.
     */
    private val datas: MutableList<NewsEntity> = ArrayList()

    /**
     * Binds each news item's title, time and rounded image, and sets its click handler through
     * checkItemType.
     */
    private fun createAdapter(): BaseQuickAdapter<NewsEntity, TViewHolder<ItemNewsListBinding>> =
        object : BaseQuickAdapter<NewsEntity, TViewHolder<ItemNewsListBinding>>(
            R.layout.item_news_list, datas
        ) {
            override fun convert(
                holder: TViewHolder<ItemNewsListBinding>,
                item: NewsEntity
            ) {
                holder.viewBind.newsTitle.text = item.title
                holder.viewBind.newsTime.text = item.publishedTimestamp
                GlideEngine.createGlideEngine()
                    .loadRoundImage(
                        this@NewsDetailsAct,
                        item.image,
                        holder.viewBind.newsImg,
                        5
                    )
                checkItemType(item,holder)
            }

            override fun onItemViewHolderCreated(
                viewHolder: TViewHolder<ItemNewsListBinding>,
                viewType: Int
            ) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                // Gives each new holder its ItemNewsListBinding so that convert can reach the
                // item's views through viewBind.
                viewHolder.setViewBinding(ItemNewsListBinding.bind(viewHolder.itemView))
            }

            override fun getItemViewType(position: Int): Int {
                return super.getItemViewType(position)
            }

        }

    /**
     * A tap reports a behavior code, opens the tapped news in a new NewsDetailsAct and finishes
     * this one, so going back does not return here.
     */
    private fun checkItemType(item: NewsEntity, holder: TViewHolder<ItemNewsListBinding>) {
        holder.viewBind.root.setOnClickListener {
            Net.behavior(520230117,this)
            jump(this,item)
            finish()

        }
    }

    /**
     * Banner views keyed by position; an entry is added when the ad is displayed and removed when
     * loading or display fails.
     */
    var adsMap: MutableMap<Int, MaxAdView?> = LinkedHashMap()
    /**
     * Native ad views keyed by paragraph index, filled when an ad loads so that a later call for
     * the same index reuses the view.
     */
    var adsNativeMap: MutableMap<Int, MaxNativeAdView?> = LinkedHashMap()

    //创建横幅广告
    private fun createAppLovinBanner(
        position: Int,
        viewC: LinearLayout
    ) {
        // With no cached banner, the container stays hidden until the ad loads. With a cached one,
        // the view is added again, and any exception hides the container.
        var adView: MaxAdView? = null
        if (adsMap.get(position) == null) {
            viewC.visibility = View.GONE
            adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID", this)
            adView?.let {
                it.tag = position
                it.setListener(object :
                    MaxAdViewAdListener {
                    override fun onAdExpanded(ad: MaxAd) {}
                    override fun onAdCollapsed(ad: MaxAd) {}
                    override fun onAdLoaded(ad: MaxAd) {
                        Log.e("AppLovin", "onAdLoaded${position}")
                        viewC.visibility = View.VISIBLE

                    }

                    override fun onAdLoadFailed(
                        adUnitId: String,
                        error: MaxError
                    ) {
                        Log.e("AppLovin", "onAdLoadFailed${position} ${error}")
                        viewC.visibility = View.GONE
                        adsMap?.remove(position)
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        Log.e("AppLovin", "onAdDisplayed")
                        adsMap?.put(position, adView)
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        Log.e("AppLovin", "onAdHidden")
                    }

                    override fun onAdClicked(ad: MaxAd) {}
                    override fun onAdDisplayFailed(
                        ad: MaxAd,
                        error: MaxError
                    ) {
                        Log.e("AppLovin", "onAdDisplayFailed")
                        adsMap?.remove(position)
                    }
                })
                viewC.addView(adView)
                it.loadAd()
                it.setExtraParameter("adaptive_banner", "true")
                it.stopAutoRefresh()
            }
        } else {
            try {
                val view: MaxAdView? = adsMap?.get(position)
                viewC.visibility = View.VISIBLE
                viewC.addView(view)
            } catch (e: Exception) {
                viewC.visibility = View.GONE
                e.printStackTrace()
            }
        }
    }

    /**
     * With no cached view, this loads a native ad, keeps the container hidden until it arrives,
     * then shows, caches and attaches it. A failed load leaves the container hidden.
     */
    private fun createAppLovinNative(
        position: Int,
        viewC: FrameLayout
    ) {
        var nativeAd: MaxAd? = null
        if (adsNativeMap.get(position) == null) {
            viewC.visibility = View.GONE
            val nativeAdLoader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this)
            nativeAdLoader.setNativeAdListener(object :
                MaxNativeAdListener() {
                override fun onNativeAdLoaded(
                    nativeAdView: MaxNativeAdView?,
                    ad: MaxAd
                ) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd)
                    }

                    // Save ad for cleanup.
                    nativeAd = ad
                    // Reports a behavior code each time an ad view is shown, both here and when a
                    // cached view is reused below.
                    Net.behavior(520230113,this@NewsDetailsAct)
                    viewC.visibility = View.VISIBLE
                    adsNativeMap?.put(position, nativeAdView)
                    // Add ad view to view.
                    viewC.addView(nativeAdView)
                }

                override fun onNativeAdLoadFailed(
                    adUnitId: String,
                    error: MaxError
                ) {
                }

                // Ad clicks report their own behavior code.
                override fun onNativeAdClicked(ad: MaxAd) {
                    Net.behavior(520230114,this@NewsDetailsAct)
                }
            })
            nativeAdLoader.loadAd()

        } else {
            try {
                val view: MaxNativeAdView? = adsNativeMap?.get(position)
                viewC.visibility = View.VISIBLE
                Net.behavior(520230113,this)
                viewC.addView(view)
            } catch (e: Exception) {
                viewC.visibility = View.GONE
                e.printStackTrace()
            }
        }
    }


    /**
     * A press or move starts the reading timer, and each release schedules a stop 3 s later. The
     * event is always passed on to super, so views still receive the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                NewsTimerUtils.getiInstance().setStart(true)
            }
            MotionEvent.ACTION_UP -> {
                binding.circleProgress.postDelayed(Runnable {
                    NewsTimerUtils.getiInstance().setStart(false)
                }, 3000)

            }
            MotionEvent.ACTION_MOVE -> {
                NewsTimerUtils.getiInstance().setStart(true)
            }


        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Handled only after newsReward is loaded. Progress becomes a percentage of remain_time with
     * integer division, for example 15 * 100 / 30 = 50.
     */
    @Subscribe
    fun onEvent(data: NewsProgress) {
        if (::newsReward.isInitialized)
            runOnUiThread(Runnable {
                binding.circleProgress.startAnimProgress(
                    data.progress * 100 / newsReward.remain_time,
                    1000
                )
            })
    }

    @Subscribe
    fun onEvent(data: LookNewscomplete) {

        // Reading round numbers go past reward_num only when every round is used up: with a
        // reward_num of 5, number 6 resets the progress, stops the timer, shows the complete
        // banner and posts TaskCompleted.
        if (data.number>= newsReward.reward_num+ 1) {
            runOnUiThread(Runnable {
                binding.circleProgress.current = 0
                binding.circleProgress.tCurrent = 0
                NewsTimerUtils.getiInstance().setReset(true)
                NewsTimerUtils.getiInstance().stopTimer()
                binding.complete.visibility = View.VISIBLE
                EventBus.getDefault().post(TaskCompleted())

            })
            return
        }
        runOnUiThread(Runnable {
            // Otherwise a loading spinner opens along with the reward dialog for this round's
            // amount, and the NewsAdsReward handler closes the spinner.
            showLoading()
            DialogNewsNative.show( this,getReward(data.number).toString(),
                data.number, 2)
        })
    }

    /**
     * Scans reward_list for the entry whose num equals the given number: for [{num 1, reward 10},
     * {num 2, reward 20}], 2 gives 20 and 3 gives 0.
     */
    private fun getReward(num:Int):Int{
        for (i in newsReward.reward_list) {
            if (num.equals(i.num)){
                return i.reward
            }
        }
        return 0
    }
    /**
     * Only sign 2 is acted on, and it always clears the progress circle. Type 4 sends the ad
     * callback and claims the reward, while any other type calls setReset(false) on the timer.
     */
    @Subscribe
    fun onEvent(data: NewsAdsReward) {
        dismissLoading()
        if (data.sign == 2) {
            binding.circleProgress.current = 0
            binding.circleProgress.tCurrent = 0
            NewsTimerUtils.getiInstance().setReset(true)
            if (data.type == 4) {
                Net.ads_callback(data.clickId, this, call = {  })    ///回调
                // The claim carries a seconds timestamp and an MD5 of the fixed prefix, the round
                // number, that same timestamp and the user token, in that order.
                val longTime = System.currentTimeMillis() / 1000
                var md5 =
                    MD5Util.getMD5Str("YOUR_SIGN_SALT" + data.number + longTime + MyApp.token)
                Net.getNewsReward(
                    this,
                    data.number,
                    longTime,
                    md5!!,
                    1,
                    call = {
                        NewsTimerUtils.getiInstance().setReset(true)
                        if (it.flag==0 || data.number==newsReward.reward_num ) {
                            NewsTimerUtils.getiInstance().stopTimer()
                            binding.complete.visibility = View.VISIBLE
                            EventBus.getDefault().post(TaskCompleted())
                        }

                        Net.getUserinfo(this) {
                            setCoinView()
                        }
                    })
            }else{
                NewsTimerUtils.getiInstance().setReset(false)
            }
        }

    }
}
