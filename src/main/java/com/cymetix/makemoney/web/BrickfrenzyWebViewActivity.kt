/*
 * Hosts an HTML5 game in a WebView, tracks the player's progress toward server-defined task steps
 * (level reached, total play time, ads watched) and reports that progress to the server. The page
 * calls the "kkxjs" bridge with JSON, and updateCTOD remembers the checkpoint and calls
 * get_game_coins. get_game_coins adds up play time, builds the event values named in eventStr,
 * signs them with MD5 and posts them when a threshold is met. The post's callback refetches the
 * task details through TaskDetailsData, which recomputes the thresholds and shows the completion
 * banner. Ads start from the page's playVideo call, and EventBus events (AdsState, AdsCompleted)
 * send the result back to the server, to the stored ad count and to the page. Nothing can be
 * flagged as reached until the first task-details response sets the thresholds above 0.
 */
package com.cymetix.makemoney.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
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
import com.cymetix.makemoney.api.api.GameIcon
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.StepInfo
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityGmwebBinding
import com.cymetix.makemoney.dialog.risk.MD5Util
import com.cymetix.makemoney.utils.AnimationUtils
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.MaxRewardedAdUtil
import org.greenrobot.eventbus.Subscribe

/**
 * Listens to the MAX banner created in showMaxAdView; of the listener callbacks, only onAdLoaded
 * does anything.
 */
class BrickfrenzyWebViewActivity : BaseAct(), MaxAdViewAdListener {
    lateinit var webView: WebView
    lateinit var jsBridge: JsBridge
    private var isFirst:Boolean = true;
    private lateinit var mBinding:ActivityGmwebBinding
    var game_url:String = ""
    /**
     * Comma-separated event names taken from the task details' search_word; get_game_coins reads
     * only the first two.
     */
    var eventStr:String = ""
    var no:String= ""//游戏id
    var game_name:String = ""
    /**
     * Reward of the first unfinished step, written as a side effect of getNextTaskTip and shown in
     * taskIcon.
     */
    var taskCoin = 0
    var actionstr = ""
    /**
     * Thresholds of the next unfinished step of each kind; 0 means no such step is pending, and
     * getEvent then clears the matching flag.
     */
    var levelNum = 0
    var depositNum :Long= 0
    /**
     * Mirror of the ad count stored in MyApp for this game; it is reloaded in onResume and
     * incremented by the AdsCompleted event.
     */
    private var adsNum = 0
    var adCallbackNum = 0
    /**
     * Start of the current timing interval, in epoch seconds; it is reset on resume and after each
     * report, so each interval is counted once.
     */
    var currentTime:Long = 0//开始时间

    //是否完成
    var isLevel = false
    /**
     * Set by getEvent. If any of the three is true, get_game_coins posts the event.
     */
    var isDeposit = false
    var isAds = false
    /**
     * Set only in the gameEvent callback, so the next TaskDetailsData response shows the
     * completion banner once.
     */
    var isCompleted = false

    // 网页上报的最近一次关卡
    private var lastCheckpoint:String? = null

    /**
     * init runs last because it reads the binding views, which must already be inflated and set as
     * the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityGmwebBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        hideWindow(true)
        MaxRewardedAdUtil.instance().loadAd(this)
        Net.behavior(420230121,this)
        init();
    }

    /**
     * Missing extras leave no and game_url as "". game_name is never read from the extras, so
     * gmName stays blank until TaskDetailsData fills in app_name.
     */
    private fun init() {
        intent.extras?.let {
            no = it.getString("no","") as String
            game_url = it.getString("game_url","") as String
        }

        webView = mBinding.webview

        webView.settings.javaScriptEnabled = true
        jsBridge = JsBridge()
        // The bridge is registered before loadUrl, so the page can call kkxjs from its first load.
        webView.addJavascriptInterface(jsBridge, "kkxjs")

        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE//不启用缓存
        webView.settings.loadsImagesAutomatically = true//支持自动加载图片

        webView.settings.mediaPlaybackRequiresUserGesture = false //可自动播放视频
        webView.settings.setSupportZoom(false)//不支持缩放
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用空间，直接覆盖在Activity
        webView.settings.builtInZoomControls = false //是否使用缩放控件
        webView.settings.domStorageEnabled = true

        // Animates the bar from the previous value to the new one. At 100 it waits 3 s before
        // replacing the loading screen with the target and task layouts, and each report of 100
        // schedules another such post.
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                AnimationUtils.progressBarAnimation(mBinding.progressBar1,lastProgress,newProgress,1000)
                lastProgress = newProgress
                if(newProgress == 100){
                    webView.postDelayed(Runnable {
                        run {
                        mBinding.loadingLayout.visibility = View.GONE
                        mBinding.targetLayout.visibility = View.VISIBLE
                        mBinding.taskLayout.visibility = View.VISIBLE
                        }
                    },3000)

                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            // The load is cancelled on any certificate error, so a page with a bad certificate
            // never shows.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                super.onReceivedSslError(view, handler, error)
                handler?.cancel()
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var result = true
                return if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    result
                } else {
                    view.loadUrl(url)
                    result = false
                    result
                }
            }
        }


        mBinding.gmName.text = game_name
        mBinding.loadingLayout.visibility = View.VISIBLE

        Log.i("jjf", "game_url:"+game_url)
        webView.loadUrl(game_url)
        //返回
        mBinding.gmBack.setOnClickListener { finish() }
        // Tapping play hides the task overlay and logs the click both to Net and to the Facebook
        // event logger.
        mBinding.gamePlay.setOnClickListener {
            Net.behavior(620230103,this)
            AppEventsLogger.newLogger(this).logEvent("game_click_play")
            mBinding.taskLayout.visibility = View.GONE
        }
        // The banner container stays hidden until onAdLoaded shows it.
        mBinding.gmMaxadview.visibility = View.GONE
        showMaxAdView()
        TaskDetailsData()
    }

    /**
     * Restarting the timer here keeps time spent paused out of totalTime. The page is reloaded
     * only when the WebView has no URL yet.
     */
    override fun onResume() {
        super.onResume()
        currentTime = System.currentTimeMillis()/1000
        if(no != ""){
            adsNum = MyApp.getAdsNum(no!!)
        }
        Log.i("jjf","开始时间："+currentTime)
        if(webView.url == null){
            webView.loadUrl(game_url)
        }
    }

    private fun showMaxAdView() {
        val adView =  MaxAdView( "YOUR_MAX_AD_UNIT_ID", this  )
        adView.setListener(this)
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        mBinding.gmMaxadview.addView(adView)
        adView.loadAd()
    }

    /**
     * The callback fills the header, recomputes all thresholds and, after a successful game event,
     * shows the completion banner. getNextTaskTip must run before taskIcon is set, because it is
     * what writes taskCoin.
     */
    private fun TaskDetailsData() {
        Net.getTaskDetails(this,no!!) {
            eventStr = it?.search_word!!
            mBinding.gmName.text = it.app_name
            getTaskTarget(it.step!!)
            mBinding.totalGold.text = it.reward.toString()
            GlideEngine.createGlideEngine().loadRoundImage(this@BrickfrenzyWebViewActivity,
                it.icon,
                mBinding.gameImg,
                5)
            GlideEngine.createGlideEngine().loadRoundImage(this@BrickfrenzyWebViewActivity,
                it.icon,
                mBinding.game1Img,
                5)
            mBinding.titleText.text = getNextTaskTip(it.step!!)
            mBinding.title1Text.text = getNextTaskTip(it.step!!)
            mBinding.tipContent.text = it.h5game_text
            mBinding.taskIcon.text = taskCoin.toString()

            // Thresholds are refreshed here so the next get_game_coins compares against the step
            // that is now pending, not the one just completed.
            getNextTasklevelNum(it.step!!)
            getNextTaskdepositNum(it.step!!)
            getNextTaskadsNum(it.step!!)

            // The flag is cleared before the banner shows, so later refreshes do not repeat it.
            // This also closes the loading shown in the gameEvent callback.
            if(isCompleted){
                isCompleted = false
                dismissLoading()
                completeTask(it.user_total_reward!!)
            }
        }
    }

    /**
     * 下一条任务所需关卡数
     */
    private fun getNextTasklevelNum(step:StepInfo){
        // Only the first group of add_level is scanned. The condition of the first entry with
        // status 0 becomes the threshold, e.g. statuses [1,1,0] with conditions [5,10,20] give
        // levelNum 20. If all entries are done or the list is null, it stays 0.
        levelNum = 0
        if (step.add_level != null) {
            for (level in step.add_level!![0].data!!){
                if(level.status == 0){
                    levelNum = level.condition!!
                    break
                }
            }
        }
    }

    /**
     * 距离下一条任何时长
     */
    private fun getNextTaskdepositNum(step:StepInfo){
        // Same scan over deposit. The condition is compared with the play time in seconds that
        // get_game_coins computes.
        depositNum = 0
        if (step.deposit != null) {
            for (level in step.deposit!![0].data!!){
                if(level.status == 0){
                    depositNum = level.condition!!.toLong()
                    break
                }
            }
        }
    }

    /**
     * 距离下一条任何广告条数
     */
    private fun getNextTaskadsNum(step:StepInfo){
        // Same scan over ad_callback. The condition is compared with adsNum in getEvent.
        adCallbackNum = 0
        if (step.ad_callback != null) {
            for (level in step.ad_callback!![0].data!!){
                if(level.status == 0){
                    adCallbackNum = level.condition!!
                    break
                }
            }
        }
    }
    /**
     * 获取下一条提示
     */
    private fun getNextTaskTip(step:StepInfo): String {
        // Checks add_level first, then deposit, then ad_callback, and returns the title of the
        // first unfinished entry, also setting taskCoin to its reward. It returns "" when
        // everything is done, leaving taskCoin unchanged.
        if (step.add_level != null) {
            for (level in step.add_level!![0].data!!){
                if(level.status == 0){
                    taskCoin = level.reward!!
                    return level.title!!
                }
            }
        }

        if (step.deposit != null) {
            for (deposit in step.deposit!![0].data!!){
                if(deposit.status == 0){
                    taskCoin = deposit.reward!!
                    return deposit.title!!
                }
            }

        }

        if (step.ad_callback != null) {
            for (callback in step.ad_callback!![0].data!!){
                if(callback.status == 0){
                    taskCoin = callback.reward!!
                    return callback.title!!
                }
            }
        }
        return ""
    }
    /**
     * 任务目标数
     */
    private fun getTaskTarget(stepinfo:StepInfo) {
        // Counts entries with status 1 across all three groups against the total number of
        // entries. For example, 3 done of 8 gives 3*100/8 = 37 under integer division.
        var total = 0
        var finish = 0

        if (stepinfo.add_level != null) {
            total += stepinfo.add_level!![0].data!!.size
            stepinfo.add_level!![0].data!!.forEach {
                if(it.status == 1){
                    finish += 1
                }
            }
        }

        if (stepinfo.deposit != null) {
            total += stepinfo.deposit!![0].data!!.size
            stepinfo.deposit!![0].data!!.forEach {
                if(it.status == 1){
                    finish += 1
                }
            }
        }

        if (stepinfo.ad_callback != null) {
            total += stepinfo.ad_callback!![0].data!!.size
            stepinfo.ad_callback!![0].data!!.forEach {
                if(it.status == 1){
                    finish += 1
                }
            }
        }

        var percent:Int = 0
        // With no entries at all, the text and bar keep their previous values.
        if(total == 0) return
        if(finish != 0){
            percent = finish*100/total
        }
        mBinding.taskTarget.text= "$finish / $total  ${getNextTaskTip(stepinfo)}"
        mBinding.taskBar.progress = percent
    }

    /**
     * 任务完成
     */
    private fun completeTask(coin:Int) {
        // The tip highlights the currency symbol plus first_money. The span is placed at the first
        // occurrence of tipstr, so the formatted resource string must contain it.
        mBinding.completeCoin.text = " + " + coin
        val tipstr = MyApp.userinfo?.symbol + MyApp.userinfo?.first_money
        var tips = String.format(resources.getString(R.string.withdrawal_tip, tipstr))
        var span = SpannableString(tips)
        span.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.yellow_FFA741)),
            tips.indexOf(tipstr),
            tips.indexOf(tipstr) + tipstr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.withdrawalTip.text = span
        mBinding.completeTipLayout.visibility = View.VISIBLE
        mBinding.completeLayout.visibility = View.VISIBLE
        // Progress is measured toward MyApp.total, e.g. balance 200, coin 50 and total 1000 give
        // 25%. The guard avoids dividing by zero.
        if(MyApp.total != 0) {
            var progressint =
                (MyApp.userinfo!!.balance + coin) * 100 / MyApp.total
            mBinding.maneyBar.progress = progressint
            mBinding.progressText.text = "$progressint%"
        }
        // The completion banner hides itself after 5 s.
        mBinding.completeTipLayout.postDelayed(Runnable {
            run {
                mBinding.completeLayout.visibility = View.GONE
                mBinding.completeTipLayout.visibility = View.GONE
            }
        },5000)
    }


    override fun onPause() {
        super.onPause()
        // Reports the last checkpoint the page sent, so play time up to the pause is saved.
        // Nothing is reported if the page never called updateCTOD.
        lastCheckpoint?.let { get_game_coins(it) }
    }

    override fun onDestroy() {
        if (mBinding.webview != null) {
            // Asks the page to run its updateTask function before the WebView is destroyed; the
            // result is ignored.
            webView.evaluateJavascript("javascript:window.updateTask()") {
            }
            mBinding.webview.destroy()
        }
        super.onDestroy()
    }

    /**
     *  隐藏与显示状态栏
     * @param enable true 隐藏， false 显示
     */
    private fun hideWindow(enable:Boolean) {
        // runCatching drops any exception from the window calls. When enabling, it sets the
        // fullscreen flags and, on P and above, lets the layout extend into short-edge cutouts.
        kotlin.runCatching {
            if(enable){
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
                val lp = window.attributes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                window.attributes = lp
            }else{
                val attrs = window.attributes
                attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                window.attributes = attrs
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    /**
     *  获取 游戏事件
     */
    private fun get_game_coins(checkpoint:String) {
        // Total time is this interval plus the stored total. For example, a stored 120 s with a
        // start at 1000 and now 1090 gives 210 s, which is saved. Moving currentTime forward stops
        // the next call from counting the same seconds again.
        var finishTime = System.currentTimeMillis()/1000
        Log.i("jjf","结束时间："+finishTime)
        var totalTime:Long =  finishTime - currentTime +MyApp.getGameTime(no!!)
        currentTime = finishTime
        Log.i("jjf","totalTime:"+totalTime+"eventStr:"+eventStr)

        //保存总时间
        MyApp.saveGameTime(no!!,totalTime)

        var event  = ""
        var event2 = ""
        // getEvent turns each name into the value that is reported and also updates the matching
        // flag.
        var events = eventStr.split(",")
        if(!events.isEmpty()){
            event = getEvent(events[0],checkpoint,totalTime)
            if(events.size>=2){
               event2 = getEvent(events[1],checkpoint,totalTime);
            }
        }
        // The signature covers no, both event values and the same finishTime that is sent, so any
        // change to these values or to their order changes ms.
        var sign = no!! + event+event2+finishTime+"YOUR_SIGN_KEY"
        var ms = MD5Util.getMD5Str(sign)
        // Flags not touched by this call's getEvent calls keep their earlier values.
        if(isLevel || isDeposit ||isAds){
            // Loading is shown and isCompleted is set before the refetch, so TaskDetailsData
            // closes the loading and shows the completion banner.
            Net.gameEvent(this,event,event2,no!!,finishTime,ms){
                isCompleted = true
                showLoading()
                TaskDetailsData()
            }
        }
    }

    /**
     * 获取 事件
     */
    fun getEvent(eventName:String,checkpoint:String,totalTime:Long):String{
        // Returns the value to report: the checkpoint, the total seconds or the ad count. It sets
        // the flag when that value reaches its threshold, e.g. levelNum 10 with checkpoint "12"
        // sets isLevel true and returns "12". The checkpoint must be numeric text. Unknown names
        // return "" and change no flag.
        if(eventName == "add_level"){
            if(levelNum == 0){
                isLevel = false
            }else{
                isLevel = checkpoint.toInt() >= levelNum
            }
            return checkpoint
        }

        if(eventName == "deposit"){
            if(depositNum == 0L){
                isDeposit = false
            }else{
                isDeposit = totalTime >= depositNum
            }
            return totalTime.toString()
        }

        if(eventName == "ad_callback"){
            if(adCallbackNum == 0){
                isAds = false
            }else{
                isAds = adsNum >= adCallbackNum
            }
            return adsNum.toString()
        }
        return ""
    }

    override fun onAdLoaded(ad: MaxAd?) {
        // Reveals the container that init hid.
        mBinding.gmMaxadview.visibility = View.VISIBLE
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    override fun onAdExpanded(ad: MaxAd?) {
    }

    override fun onAdCollapsed(ad: MaxAd?) {
    }

    override fun onAdDisplayed(ad: MaxAd?) {
    }

    override fun onAdHidden(ad: MaxAd?) {
    }

    //接收事件
    @Subscribe
    fun onEvent(event: GameDialog) {
        // Type 1 shows loading and any other type hides it. In both cases, loading is dismissed
        // again after 10 s.
        if(event.type == 1){
            showLoading()
        } else{
            dismissLoading()
        }
        mBinding.webview.postDelayed(Runnable {
            run {
               dismissLoading()
            }
        },10*1000)
    }

    /**
     * 把视频播放状态回传给网页
     * @param state  视频状态
     * @param action 网页传入的视频动作
     */
    fun setVideoState(state: Int,action:String) {
        // WebView calls must run on the UI thread, hence the post. For example, state 1 with
        // action "x" runs javascript:videofeedback(1,'x').
        mBinding.webview.post {
            val javascript = String.format("javascript:videofeedback(%d,'%s')", state, action)
            mBinding.webview.evaluateJavascript(javascript, null)
        }
    }

    @Subscribe
    fun onEvent(event: AdsState) {
        // Only state 1 sends the click id to the server. Every state is passed on to the page.
        if(event.state == 1){
            Net.ads_callback(event.clickId,this){

            }
        }
        setVideoState(event.state,event.action)
    }

    @Subscribe
    fun onEvent(event: AdsCompleted) {
        // The count is read from storage, incremented and saved, so it builds up across sessions
        // for the same no.
        adsNum = MyApp.getAdsNum(no!!) + 1
        Log.i("jjf","adsNum:"+adsNum)
        MyApp.saveAdsNum(no!!,adsNum)
    }

    /**
     * Progress value from which the next bar animation starts.
     */
    var lastProgress = 0;
    //获取网页中的数据
    inner class JsBridge {
        /**
         * Only logs the call.
         */
        @JavascriptInterface
        fun InitAd() {
            Log.i("jjf", "InitAd")
        }

        @JavascriptInterface
        fun updateCTOD(action: String, coin: Int) {

        }

        /**
         * @param json
         * 平台返回数据
         */
        @JavascriptInterface
        fun updateCTOD(json: String) {
            // Parses GameIcon and remembers the checkpoint for onPause: the checkpoint if present,
            // else the level, else "0". It then reports that same value at once. Exceptions from
            // parsing or reporting are printed and dropped.
            Log.i("jjf", "json:$json")
            try {
               var gameIcon = Gson().fromJson(json, GameIcon::class.java)
                Log.i("jjf", "GAME_ID:"+no)
                Log.i("jjf", "Icon:"+gameIcon.coin)
                Log.i("jjf", "checkpoint:"+gameIcon.checkpoint)
                Log.i("jjf", "Time:"+gameIcon.time)
                lastCheckpoint = gameIcon.checkpoint ?: gameIcon.level ?: "0"
                if(gameIcon.checkpoint != null) {
                    gameIcon.checkpoint?.let { get_game_coins(it) }
                }else if(gameIcon.level != null){
                    gameIcon.level?.let { get_game_coins(it) }
                }else{
                    get_game_coins("0")
                }
           } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun playVideo(action: String, adtype: String) {
            Log.i("jjf", "action:$action")
            // Stored action is passed, with the click id fetched from the server, to the ad
            // utility. The exact string "Interstitial_levelmin10" uses createTablePlaqueAd; every
            // other action uses createRewardedAd.
            actionstr = action
            if(action == "Interstitial_levelmin10"){
                Net.behavior(420230124,this@BrickfrenzyWebViewActivity)
                Net.get_click_id(this@BrickfrenzyWebViewActivity) {
                    MaxRewardedAdUtil.instance().createTablePlaqueAd(this@BrickfrenzyWebViewActivity,actionstr,it.click_id!!)
                }
            }else{
                Net.behavior(420230122,this@BrickfrenzyWebViewActivity)
                Net.get_click_id(this@BrickfrenzyWebViewActivity) {
                    MaxRewardedAdUtil.instance().createRewardedAd(this@BrickfrenzyWebViewActivity,actionstr,it.click_id!!)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is neither handled nor passed to super here, so the base back handling does
        // not run through this path; gmBack is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object{
        /**
         * FLAG_ACTIVITY_NEW_TASK lets the launch work from a context outside a task, and
         * overridePendingTransition(0, 0) turns off the opening animation.
         */
        fun jump(context: Activity?, bundle: Bundle) {
            val intent = Intent(context, BrickfrenzyWebViewActivity::class.java)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
            context?.overridePendingTransition(0, 0)
        }
    }
}
