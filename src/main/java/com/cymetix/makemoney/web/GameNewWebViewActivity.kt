/*
 * Hosts an H5 game in a full-screen WebView, using the task number and URL passed in the launch
 * extras, and shows the task's progress, next goal and reward around it. The page talks back
 * through the JsBridge registered as "kkxjs": it asks for interstitial or rewarded ads and pushes
 * game data. saveGameData merges that data into gameNewInfo, and get_game_coins reports it to the
 * server. When the server answers with flag 1, isCompleted is set so the next TaskDetailsData
 * refresh shows the reward banner. EventBus events about ad state and completion flow back into
 * the page through evaluateJavascript and update the per-task ad count kept in MyApp.
 */
package com.cymetix.makemoney.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.cymetix.makemoney.AdsCompleted
import com.cymetix.makemoney.AdsState
import com.cymetix.makemoney.GameDialog
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.GameNewInfo
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.StepInfo
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityGmwebBinding
import com.cymetix.makemoney.utils.AnimationUtils
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.MaxRewardedAdUtil

import org.greenrobot.eventbus.Subscribe

/**
 * Implements MaxAdViewAdListener so the banner built in showMaxAdView reports to this activity;
 * only onAdLoaded acts on it.
 */
class GameNewWebViewActivity : BaseAct(), MaxAdViewAdListener {
    private lateinit var mBinding: ActivityGmwebBinding

    /**
     * Assigned in init, which onCreate runs before onResume reads webView.url.
     */
    lateinit var webView: WebView
    lateinit var jsBridge: JsBridge
    /**
     * Set true when the page calls initGames through the bridge.
     */
    var isInit: Boolean = false
    /**
     * Completed-ad count for task no, read from MyApp in onResume, bumped on AdsCompleted and
     * copied into each report by saveGameData.
     */
    private var adsNum: Int = 0
    /**
     * Start of the current play interval in epoch seconds; reset in onResume and after every
     * saveGameData so each elapsed span is added to the stored total once.
     */
    var currentTime: Long = 0

    /**
     * Both default to an empty string when the extra is missing.
     */
    var no: String = ""
    var game_url: String = ""
    var lastProgress: Int = 0
    var eventStr: String = ""
    /**
     * Reward of the next open goal, written as a side effect of getNextTaskTip.
     */
    var taskCoin = 0
    /**
     * Condition of the first unfinished goal in each step group, or 0 when the group is absent or
     * fully done.
     */
    var levelNum = 0
    var depositNum: Long = 0
    var adCallbackNum = 0

    var isAds = false
    /**
     * Set by get_game_coins on a flag-1 reply and consumed once by the next TaskDetailsData
     * callback.
     */
    var isCompleted = false
    var isLevel = false
    var isDeposit = false

    companion object {
        /**
         * The caller's bundle should carry "no" and "game_url"; passing 0, 0 to
         * overridePendingTransition opens the screen without a transition animation.
         */
        fun jump(context: Activity?, bundle: Bundle) {
            val intent = Intent(context, GameNewWebViewActivity::class.java)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
            context?.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityGmwebBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The content view is attached before super.onCreate, so BaseAct's onCreate already sees
        // the layout.
        super.onCreate(savedInstanceState)
        hideWindow(true)
        // Preloads a rewarded ad so one can be ready when the page calls showAds.
        MaxRewardedAdUtil.instance().loadAd(this)
        Net.behavior(420230121, this)
        init()
    }

    private fun init() {
        intent.extras?.apply {
            no = getString("no", "")
            game_url = getString("game_url", "")
        }

        webView = mBinding.webview
        // JavaScript must be on for the bridge; addJavascriptInterface exposes only JsBridge's
        // @JavascriptInterface methods to the page as kkxjs.
        webView.settings.javaScriptEnabled = true
        jsBridge = JsBridge()
        webView.addJavascriptInterface(jsBridge, "kkxjs")
        // 支持javascript的关键代码
        webView.settings.javaScriptCanOpenWindowsAutomatically = true// 支持通过JS打开新窗口
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)// 提高渲染的优先级
        // Every load goes to the network, so the page never comes from the WebView cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.loadsImagesAutomatically = true // 支持自动加载图片
        // Lets game audio and video start without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        //不支持缩放
        webView.settings.setSupportZoom(false)
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        //设置是否显示WebView放大缩小工具
        webView.settings.builtInZoomControls = false
        //设置DOM存储可用
        webView.settings.domStorageEnabled = true
        // Progress is animated from the last value to the new one over 1000 ms, e.g. 40 to 70;
        // each time it reaches 100, a 3 s delay is posted before the loading layout gives way to
        // the target and task panels.
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                AnimationUtils.progressBarAnimation(
                    mBinding.progressBar1,
                    lastProgress,
                    newProgress,
                    1000
                )
                lastProgress = newProgress
                if (newProgress == 100) {
                    webView.postDelayed({
                        mBinding.loadingLayout.visibility = View.GONE
                        mBinding.targetLayout.visibility = View.VISIBLE
                        mBinding.taskLayout.visibility = View.VISIBLE
                    }, 3000)
                }
            }
        }
        // http and https links stay in this WebView; any other scheme is handed to the system and
        // true is returned so the WebView does not try to load it.
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 给webView设置webViewClient该webView不会走到外
                return if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url)
                    false
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, only the URI, action and BROWSABLE
                    // category decide which app handles the link.
                    intent.component = null
                    intent.selector = null
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    true
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
                // Cancelling aborts the load of any resource with a certificate error.
                handler?.cancel()
            }
        }
        // Stays visible until onProgressChanged reaches 100 and its 3 s delay runs.
        mBinding.loadingLayout.visibility = View.VISIBLE
        Log.i("jjf", "game_url:$game_url")
        webView.loadUrl(game_url)
        // Closing here leads to onDestroy, which sends a final report through get_game_coins.
        mBinding.gmBack.setOnClickListener {
            finish()
        }
        mBinding.gamePlay.setOnClickListener {
            Net.behavior(620230103, this)
            //派发事件
            AppEventsLogger.newLogger(this).logEvent("game_click_play")
            // Hides the task panel for the rest of this visit; no code here shows it again.
            mBinding.taskLayout.visibility = View.GONE
        }
        // The banner and task details are requested after the page load has started.
        showMaxAdView()
        //获取任务详情
        TaskDetailsData()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the play clock; only time from a resume to the next saveGameData is added to
        // the stored total.
        currentTime = System.currentTimeMillis() / 1000
        if (no != "") {
            // Picks up the count stored by onEvent(AdsCompleted).
            adsNum = MyApp.getAdsNum(no)
        }
        // Loads game_url again when the WebView has no current URL.
        if (webView.url == null) {
            webView.loadUrl(game_url)
        }


    }

    /**
     * Fetches task details for no and fills the panels in its callback; taskIcon is set after
     * getTaskTarget and getNextTaskTip, since both write taskCoin. If isCompleted is set, the flag
     * is cleared, the loading started by get_game_coins is dismissed, and the banner shows
     * user_total_reward.
     */
    private fun TaskDetailsData() {
        Net.getTaskDetails(this, no) { info ->
            eventStr = info.search_word
            mBinding.gmName.text = info.app_name
            getTaskTarget(info.step)
            mBinding.totalGold.text = info.reward.toString()
            GlideEngine.createGlideEngine().loadRoundImage(this, info.icon, mBinding.gameImg, 5)
            GlideEngine.createGlideEngine().loadRoundImage(this, info.icon, mBinding.game1Img, 5)
            mBinding.titleText.text = getNextTaskTip(info.step)
            mBinding.title1Text.text = getNextTaskTip(info.step)
            mBinding.tipContent.text = info.h5game_text
            // When no goal is open, getNextTaskTip leaves taskCoin unchanged, so this shows the
            // previous value.
            mBinding.taskIcon.text = taskCoin.toString()
            getNextTasklevelNum(info.step)
            getNextTaskdepositNum(info.step)
            getNextTaskadsNum(info.step)
            if (isCompleted) {
                isCompleted = false
                dismissLoading()
                completeTask(info.user_total_reward)
            }
        }
    }

    /**
     * Reads only the first group of add_level and takes the condition of the first item with
     * status 0; statuses [1, 1, 0 (condition 20), 0 (condition 30)] give 20.
     */
    private fun getNextTasklevelNum(step: StepInfo) {
        levelNum = 0
        step.add_level?.let {
            for (info in it[0].data) {
                if (info.status == 0) {
                    levelNum = info.condition
                    break
                }
            }
        }
    }

    /**
     * Same scan over the deposit group, with the condition widened to Long.
     */
    private fun getNextTaskdepositNum(step: StepInfo) {
        depositNum = 0
        step.deposit?.let {
            for (info in it[0].data) {
                if (info.status == 0) {
                    depositNum = info.condition.toLong()
                    break
                }
            }
        }
    }

    /**
     * Same scan over the ad_callback group.
     */
    private fun getNextTaskadsNum(step: StepInfo) {
        adCallbackNum = 0
        step.ad_callback?.let {
            for (info in it[0].data) {
                if (info.status == 0) {
                    adCallbackNum = info.condition
                    break
                }
            }
        }
    }

    /**
     * Checks level, then deposit, then ad_callback goals, returning the title of the first
     * unfinished one and setting taskCoin to its reward; returns "" when every present group is
     * done.
     */
    private fun getNextTaskTip(step: StepInfo): String {
        step.add_level?.let {
            for (info in it[0].data) {
                if (info.status == 0) {
                    taskCoin = info.reward
                    return info.title
                }
            }
        }
        step.deposit?.let {
            for (info in it[0].data) {
                if (info.status == 0) {
                    taskCoin = info.reward
                    return info.title
                }
            }
        }
        step.ad_callback?.let {
            for (info in it[0].data) {
                if (info.status == 0) {
                    taskCoin = info.reward
                    return info.title
                }
            }
        }
        return ""
    }

    /**
     * Totals items across the present groups and counts status 1 as done; 3 level goals with 2
     * done plus 2 deposit goals with none done give "2 / 5" and 2*100/5 = 40 percent, and 1 of 3
     * gives 33 after integer division.
     */
    private fun getTaskTarget(stepinfo: StepInfo) {
        var total = 0
        var num = 0
        stepinfo.add_level?.let {
            total += it[0].data.size
            for (data in it[0].data) {
                if (data.status == 1) num++
            }
        }
        stepinfo.deposit?.let {
            total += it[0].data.size
            for (data in it[0].data) {
                if (data.status == 1) num++
            }
        }
        stepinfo.ad_callback?.let {
            total += it[0].data.size
            for (data in it[0].data) {
                if (data.status == 1) num++
            }
        }
        // With no goals at all, the text and bar keep their previous values, and the division
        // below never sees zero.
        if (total == 0) return
        val percent = num * 100 / total
        mBinding.taskTarget.text = num.toString() + " / " + total + "  " + getNextTaskTip(stepinfo)
        mBinding.taskBar.progress = percent
    }

    private fun completeTask(coin: Int) {
        mBinding.completeCoin.text = " + $coin"
        val str = MyApp.userinfo?.symbol + "${MyApp.userinfo?.first_money}"
        val tip = String.format(resources.getString(R.string.withdrawal_tip, str))
        val builder = SpannableString(tip)
        // The yellow span covers the first occurrence of the symbol-plus-amount text inside the
        // formatted tip.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.yellow_FFA741)),
            tip.indexOf(str),
            tip.indexOf(str) + str.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.withdrawalTip.text = builder
        mBinding.completeTipLayout.visibility = View.VISIBLE
        mBinding.completeLayout.visibility = View.VISIBLE
        //更新提现进度
        if (MyApp.total != 0) {
            val pro =
                (MyApp.userinfo!!.balance + coin) * 100 / MyApp.total
            mBinding.maneyBar.progress = pro
            mBinding.progressText.text = pro.toString() + "%"
        }
        // The banner hides itself 5 s after it appears.
        mBinding.completeTipLayout.postDelayed({
            mBinding.completeLayout.visibility = View.GONE
            mBinding.completeTipLayout.visibility = View.GONE
        }, 5000)
    }

    /**
     * 通知游戏的最新状态
     */
    fun callJsUpdateAppStatus(status: Int) {
        // WebView calls must run on the main thread, so the updateAppStatus(status) call is posted
        // to the main looper.
        Handler(Looper.getMainLooper()).post {
            webView.evaluateJavascript(String.format("javascript:updateAppStatus(%d)", status), null)
        }
    }

    /**
     * Full-width banner with wrapped height, placed in gmMaxadview; the container is revealed only
     * when onAdLoaded fires.
     */
    private fun showMaxAdView() {
        val adView = MaxAdView("YOUR_AD_UNIT_ID", this)
        //设置广告监听
        adView.setListener(this)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adView.layoutParams = params
        //添加广告view
        mBinding.gmMaxadview.addView(adView)
        adView.loadAd()
    }

    /**
     * Kept across updates, so fields the page sends as null keep their last values.
     */
    private var gameNewInfo: GameNewInfo? = GameNewInfo()
    /**
     * Elapsed time is now minus currentTime plus the stored total: currentTime 1000, now 1060,
     * stored 300 gives 360 saved and currentTime 1060.
     */
    private fun saveGameData(gameInfo: GameNewInfo) {
        gameNewInfo?.ads_num = adsNum
        val newTime = System.currentTimeMillis() / 1000
        val totalTime = newTime - currentTime + MyApp.getGameTime(no)
        currentTime = newTime
        MyApp.saveGameTime(no, totalTime)
        gameNewInfo?.no = no
        gameNewInfo?.time = currentTime
        gameNewInfo?.total_time = totalTime
        // action, level and coin are merged only when non-null, while extra1 to extra3 are always
        // overwritten, so a null there clears them.
        gameInfo.let {
            gameNewInfo?.let {
                if (gameInfo.action != null)
                    it.action = gameInfo.action
                if (gameInfo.level != null)
                    it.level = gameInfo.level
                if (gameInfo.coin != null)
                    it.coin = gameInfo.coin
                it.extra1 = gameInfo.extra1
                it.extra2 = gameInfo.extra2
                it.extra3 = gameInfo.extra3
            }
        }
    }

    /**
     * Sends the accumulated gameNewInfo; a flag-1 reply shows loading and refreshes the details,
     * where isCompleted brings up the reward banner.
     */
    private fun get_game_coins() {
        if (gameNewInfo == null) return
        Log.i("jjf", "gameNewInfo:$gameNewInfo")
        Net.gameDataReporting(this, gameNewInfo!!) {
            if (it.flag == 1) {
                isCompleted = true
                showLoading()
                TaskDetailsData()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the last gathered data without calling saveGameData first, so time since the last
        // page update is not added.
        get_game_coins()

    }

    /**
     * The back key never reaches super.onKeyDown, so default back handling is skipped and gmBack
     * is the way out.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * true sets fullscreen window and layout flags and, from API 28, lays content into display
     * cutouts; false clears FULLSCREEN and LAYOUT_NO_LIMITS. runCatching swallows any failure.
     */
    private fun hideWindow(enable: Boolean) {
        kotlin.runCatching {
            if (enable) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, // 隐藏状态栏
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                val attr = window.attributes

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attr.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }

                window.attributes = attr
            } else {
                window.attributes = window.attributes.apply {
                    this.flags = this.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        // The container stays hidden until a banner has loaded.
        mBinding.gmMaxadview.visibility = View.VISIBLE
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }

    override fun onAdExpanded(ad: MaxAd) {

    }

    override fun onAdCollapsed(ad: MaxAd) {

    }

    /**
     * type 1 shows loading and any other type hides it; a 10 s fallback always dismisses it.
     */
    @Subscribe
    fun onEvent(event: GameDialog) {
        if (event.type == 1) {
            showLoading()
        } else {
            dismissLoading()
        }
        //10秒消失loading
        mBinding.webview.postDelayed({
            dismissLoading()
        }, 10000)

    }


    /**
     * The page calls these methods on a WebView background thread, not the main thread, so UI work
     * goes through Net callbacks or posted calls.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun showAds(action: String, adtype: String) {
            Log.i("jjf", "action:$action" + "adtype:$adtype")
            when (adtype) {
                "interval" -> {
                    Net.behavior(420230124, this@GameNewWebViewActivity)
                    Net.get_click_id(this@GameNewWebViewActivity) {
                        MaxRewardedAdUtil.instance()
                            .createTablePlaqueAd(this@GameNewWebViewActivity, action, it.click_id!!)
                    }
                }
                "rewarded" -> {
                    Net.behavior(420230122, this@GameNewWebViewActivity)
                    Net.get_click_id(this@GameNewWebViewActivity) {
                        MaxRewardedAdUtil.instance()
                            .createRewardedAd(this@GameNewWebViewActivity, action, it.click_id!!)
                    }
                }
                else -> {
                    if (action != "Fail") {
                        Net.behavior(420230122, this@GameNewWebViewActivity)
                        Net.get_click_id(this@GameNewWebViewActivity) {
                            MaxRewardedAdUtil.instance()
                                .createRewardedAd(this@GameNewWebViewActivity, action, it.click_id!!)
                        }
                    }
                }
            }

        }

        @JavascriptInterface
        fun updateGameData(json: String) {
            Log.i("jjf", "json:$json")
            try {
                val gameInfo = Gson().fromJson(json, GameNewInfo::class.java)
                saveGameData(gameInfo)
                get_game_coins()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun initGames(): Boolean {
            isInit = true
            return isInit
        }
    }

    /**
     * Runs the page's showAdsStatus(state, 'action') on the WebView's thread, with action placed
     * inside single quotes as given.
     */
    fun setVideoState(state: Int, action: String) {
        mBinding.webview.post {
            val javascriptStr = String.format("javascript:showAdsStatus(%d,'%s')", state, action)
            mBinding.webview.evaluateJavascript(javascriptStr, null)
        }
    }

    @Subscribe
    fun onEvent(event: AdsState) {
        // Only state 1 confirms the ad to the server using its clickId; every state is forwarded
        // to the page.
        if (event.state == 1) {
            Net.ads_callback(event.clickId, this@GameNewWebViewActivity) { }
        }
        setVideoState(event.state, event.action)

    }

    @Subscribe
    fun onEvent(event: AdsCompleted) {
        // Builds on the stored count rather than the field, so the saved value stays the reference
        // for onResume and later reports.
        adsNum = MyApp.getAdsNum(no) + 1
        //保存广告值
        Log.i("jjf", "adsNum:$adsNum")
        MyApp.saveAdsNum(no, adsNum)
    }


}
