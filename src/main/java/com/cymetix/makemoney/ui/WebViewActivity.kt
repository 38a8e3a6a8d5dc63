/*
 * Shows a web page in a WebView and links it to native features through a JavaScript object named
 * sonic. The page uses that object to get the token, toggle an overlay, open games, show the
 * reward dialog, log analytics, share, read device ids and start Google binding; native code
 * answers by loading javascript: calls such as callback, confirmCallback, onEnterWithdraw and
 * updateState. A play countdown runs alongside the page: dispatchTouchEvent and countdown share
 * isClick, canTime and countTime, so the timer pauses when the user stops touching and resumes on
 * the next touch. When the countdown ends, either the task is reported or a gif appears whose tap
 * claims a reward and may start another round. Constants.game_id and Constants.play_time carry the
 * time left over from one instance to the next for the same game.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cymetix.makemoney.Constants
import com.cymetix.makemoney.H5NoticeEvent
import com.cymetix.makemoney.HomeTabEvent
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.DialogInfo
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityWebviewBinding
import com.cymetix.makemoney.dialog.WinningDialog
import com.cymetix.makemoney.dialog.risk.DeviceIdUtil
import com.cymetix.makemoney.dialog.risk.IdUtils
import com.cymetix.makemoney.utils.EventCodeConversion
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.TimeUtils
import com.cymetix.makemoney.utils.fireBaseEvent

import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * One instance per page. Its extras (title, url, no, isHome, play_time, game_id) are read once in
 * init and decide the toolbar, the countdown mode and how links are handled.
 */
class WebViewActivity : BaseAct() {

    private var showAdsType = 0

    companion object {
        /**
         * Starts a new instance with the given extras and turns off the transition animation. With
         * a null context nothing is started. WebViewJs.play uses this to open a game page on top
         * of the current one.
         */
        fun jump(context: Activity?, bundle: Bundle) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtras(bundle)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(this)
            }
            context?.overridePendingTransition(0, 0)
        }
    }

    /**
     * Start page from the extras. onResume uses it as the base for the loaded address, and
     * shouldOverrideUrlLoading compares its host with each link's host.
     */
    var url = ""
    var title = ""
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Task number. onResume appends it to the page address, and the reward and task-report
     * requests send it.
     */
    var no = ""
    /**
     * When true, init installs no WebViewClient, so the WebView's default link handling applies.
     */
    var isHome = false
    /**
     * Countdown length in seconds from the extras. For a game it may be replaced by the time left
     * over in Constants.play_time.
     */
    var play_time =0
    /**
     * False while the countdown is paused for lack of touches. The first ACTION_DOWN after that
     * restarts the timer from countTime.
     */
    private var isClick = false
    /**
     * Number of ticks since the last touch. On a tick that finds it at 4, onTick stops the timer,
     * so about five seconds without a touch pause the countdown.
     */
    private var canTime = 0
    /**
     * Milliseconds left at the last tick, kept so a touch can resume from there.
     * dispatchTouchEvent turns it into seconds in place, and the next tick writes milliseconds
     * again.
     */
    private var countTime = 0L
    var countDownTimer: CountDownTimer? = null
    var game_id = ""
    /**
     * Reward amount to show on the next gif tap. It is null before the first reward response, and
     * then the amount from the response is shown instead.
     */
    var game_reward:String? = null
    lateinit var mBinding:ActivityWebviewBinding
    /**
     * Request code for the Google sign-in intent. onActivityResult checks for it.
     */
    val GOOGLERESULT = 3
    /**
     * The binding is inflated and set as the content before super.onCreate, so the views already
     * exist when BaseAct's onCreate runs and when init wires them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding=ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        init()
    }


    private fun init() {

        // The client built from these options is used only by jump2Native(6). It asks for an id
        // token, which handleSignInResult later turns into a Firebase credential.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestId()
            .requestProfile()
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mBinding.back.setOnClickListener {
                // Posted before finish, the same as the page's goBack and the hardware back key,
                // so every exit path sends the same notice.
                EventBus.getDefault().post(H5NoticeEvent(true))
            finish()
        }
        // An empty listener still makes the overlay clickable, so while showOverlay has it
        // visible, taps on it stop there instead of reaching the views below.
        mBinding.viewTop.setOnClickListener {

        }

        // Stays blank until the first countdown tick writes the time.
        mBinding.count.text = ""
        mBinding.webview.apply {
            settings.apply {
                // JavaScript must be on for the sonic bridge and the javascript: callbacks. Media
                // may start without a user gesture.
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(false)
                builtInZoomControls = false
            }

            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // Each page call on this object runs on a WebView background thread. That is why the
            // methods that touch views or dialogs wrap their work in runOnUiThread.
            addJavascriptInterface(WebViewJs(this@WebViewActivity),"sonic")

        }
        // A missing key keeps the default: an empty string, 0 or false.
        intent.extras?.run {
            title = getString("title","")
            url = getString("url","")
            no = getString("no","")
            isHome = getBoolean("isHome",false)
            play_time = getInt("play_time",0)
            game_id = getString("game_id","")
            mBinding.title.text = title
            if(url == Constants.simulator_task){
                mBinding.llToolbar.visibility = View.GONE
            }

            // Without a game id this is a plain timed task. A nonzero play_time starts the
            // countdown and hides the customer-service icon; with zero the icon shows and getKefu
            // gives it a link.
            if(game_id.isEmpty()){
                if(play_time!=0){
                    countdown(play_time.toLong())
                    mBinding.ivCustomerService.visibility = View.GONE
                }else{
                    mBinding.ivCustomerService.visibility = View.VISIBLE
                    getKefu()
                }
            }else{
                // Example: the extras say 60 seconds, Constants.game_id is the same game and
                // Constants.play_time is 20, so countdown(20) runs. For a different game the
                // shared value resets to 0 and the full 60 is used.
                if(play_time>0){

                    //取剩余时间差
                    if(Constants.game_id == game_id){
                        if(Constants.play_time>0){
                            play_time = Constants.play_time
                        }
                    }else{
                        Constants.play_time=0
                    }
                    Constants.game_id = game_id
                    countdown(play_time.toLong())
                    mBinding.ivCustomerService.visibility = View.GONE
                }else{
                    mBinding.ivCustomerService.visibility = View.VISIBLE

                    getKefu()
                }
            }


        }
        // Tapping the gif claims the reward. The cached game_reward shows at once if there is one.
        // The response then stores nextRewardAmount for the next tap, and rewardFlag 1 means
        // another round: Constants.play_time keeps nextRewardTime for a reopened page, and the
        // countdown restarts once the banner hides.
        mBinding.ivGif.setOnClickListener {
            mBinding.ivGif.visibility = View.GONE
            if(!game_reward.isNullOrEmpty()){
                mBinding.llGameReward.visibility = View.VISIBLE
                mBinding.tvGameReward.text = "+"+game_reward
            }
            Net.getGameReward(this@WebViewActivity,no){
                if(game_reward.isNullOrEmpty()){
                    mBinding.llGameReward.visibility = View.VISIBLE
                    mBinding.tvGameReward.text = "+"+it.reward
                }
                game_reward = it.nextRewardAmount.toString()
                if(it.rewardFlag==1){
                    Constants.play_time = it.nextRewardTime
                }else{
                    Constants.play_time = 0
                }

                // The reward banner stays up for 3000 ms before it hides and the next round
                // starts.
                mBinding.llGameReward.postDelayed({
                    runOnUiThread {
                        mBinding.llGameReward.visibility = View.GONE
                    }
                    if(it.rewardFlag==1){
                        countdown(it.nextRewardTime.toLong())
                    }
                },3000)
            }
        }

        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Each time loading reports 100 percent, the page's onEnterWithdraw is called. It
                // is posted so the call runs after this callback returns.
                if(newProgress==100){
                    mBinding.webview.post {
                        mBinding.webview.loadUrl("javascript:onEnterWithdraw()")
                    }
                }
            }

            // The single-Uri chooser callbacks keep their ValueCallback in uploadMessage. getimg
            // later answers it with one Uri, or with null on cancel.
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?,
            ) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            // Returning true takes ownership of filePathCallback. getimg must call it exactly
            // once, with an array of one Uri or with null, for the page to receive a file.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }
        }
        if(!isHome){
            mBinding.webview.setWebViewClient(object : WebViewClient() {
                // On any certificate error the load is cancelled, so the page never continues past
                // the error.
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler?,
                    error: SslError,
                ) {
                    super.onReceivedSslError(view, handler, error)
                    handler?.cancel()
                }

                // Links that contain one of the listed markers, or whose host differs from the
                // start page's host, go to an ACTION_VIEW intent. If no app takes the intent, the
                // stack trace is printed and the WebView stays where it is. Both branches return
                // true, so the WebView's own navigation never runs for these calls.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.e("url====iiiii=", url)
                    return if (url.contains("whatsapp")
                        || url.contains("wa.me")
                        || url.contains("line.me")
                        || url.contains("t.me")
                        || url.contains("tg:")
                        || url.contains("ai.adtarget")
                        || url.contains(".apk")
                        // Other sites open outside the app, away from the page bridge and its token.
                        || Uri.parse(url).host != Uri.parse(this@WebViewActivity.url).host
                    ) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        true
                    } else {
                        // A link on the same host loads in this WebView and so keeps access to the
                        // sonic bridge.
                        view.loadUrl(url)
                        true
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                }
            })
        }

    }


    /**
     * Only one of these is set for a given chooser request, depending on which callback the
     * WebView used. Both are cleared after an answer so one callback is never answered twice.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Opens the gallery limited to one image, with Glide loading the thumbnails. The result is
     * delivered asynchronously to whichever pending callback is set.
     */
    fun getimg(
    ) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val media = result!![0]!!
                    Log.e("发射点发射点",media.toString())
                    // The page gets the picked file: its real path, else the picker's content uri.
                    val path = media.realPath
                    val uri = if (TextUtils.isEmpty(path)) Uri.parse(media.availablePath) else Uri.fromFile(File(path))
                    uploadMessageAboveL?.onReceiveValue(arrayOf(uri))
                    uploadMessage?.onReceiveValue(uri)
                    uploadMessageAboveL = null
                    uploadMessage = null
                }

                override fun onCancel() {
                    // Answered with nothing, so the page can open the chooser again.
                    uploadMessageAboveL?.onReceiveValue(null)
                    uploadMessage?.onReceiveValue(null)
                    uploadMessageAboveL = null
                    uploadMessage = null
                }
            })
    }

    /**
     * File requests from the page always go to the image gallery, whatever types the page accepts.
     */
    private fun openImageChooserActivity() {
        getimg()
    }

    /**
     * Every touch-down resets the idle count. If the timer was paused with time left, the
     * remaining milliseconds are cut to whole seconds and the countdown restarts. Example: paused
     * with countTime 37400 gives countdown(37). The event always goes on to super, so the page
     * still gets the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN->{
                if(!isClick){
                    if(countTime>0){
                        countTime /=1000
                        countdown(countTime)
                    }
                }
                isClick = true
                canTime = 0
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    inner class WebViewJs(var activity: AppCompatActivity) {
        // js调用的相关方法
        @JavascriptInterface
        fun token(): String {
            return MyApp.token
        }
        @JavascriptInterface
        fun toast(msg: String) {
            runOnUiThread {
            }
        }
        @JavascriptInterface
        fun showOverlay() {
            runOnUiThread {
                mBinding.viewTop.visibility = View.VISIBLE
            }
        }
        @JavascriptInterface
        fun dismissOverlay() {
            runOnUiThread {
                mBinding.viewTop.visibility = View.GONE
            }
        }

        /**
         * Opens the game in a new instance that receives the task number, the game url and this
         * page's title. game_id is not passed, so the new page takes the plain-task branch in
         * init. A non-empty time must be decimal digits for toInt to parse it.
         */
        @JavascriptInterface
        fun play(no: String, time: String,game_url:String) {
            runOnUiThread {
                var bundle = Bundle()
                bundle.putString("no",no)
                bundle.putString("url",game_url)
                bundle.putString("title",title)
                if(time.isNotEmpty()) {
                    bundle.putInt("play_time", time.toInt())
                }
                jump(
                    activity,bundle)
            }
        }
        @JavascriptInterface
        fun jumpBrowser(url:String){
            var msg = "JS调用了Android的hello方法" + "jumpBrowser"+url
            System.out.println(msg)
            }
        @JavascriptInterface
        fun showAds(type:Int){
            showAdsType = type

        }
        @JavascriptInterface
        fun watchAds(reward:String?,flag:String?){
            runOnUiThread {
                var msg = "JS调用了Android的hello方法" + "watchAds"+reward
                System.out.println(msg)
                var dialog = WinningDialog.instance.setConfirmParam(
                    DialogInfo(0 ,"","",reward)
                ).setEventListener({
                    mBinding.webview.loadUrl("javascript:confirmCallback({res:1})")
                },{
                    mBinding.webview.loadUrl("javascript:confirmCallback({res:0})")
                })
                dialog.showF(supportFragmentManager)

            }
        }
        @JavascriptInterface
        fun playSound(number:Int){
            var msg = "JS调用了Android的hello方法" + "playSound"+number
            System.out.println(msg)
        }
        @JavascriptInterface
        fun goBack(){
            EventBus.getDefault().post(H5NoticeEvent(true))
            finish()
        }
        @JavascriptInterface
        fun behaviorSDK(type:String){
            try {
                val eventCodeToEventName = EventCodeConversion.eventCodeToEventName(type.toInt())
                FirebaseAnalytics.getInstance(this@WebViewActivity).logEvent(eventCodeToEventName, null)

            }catch (e:Exception){
                FirebaseAnalytics.getInstance(this@WebViewActivity).logEvent("EZ$type", null)
            }
            this@WebViewActivity.fireBaseEvent("EZ$type")
        }
        @JavascriptInterface
        fun share(){
            runOnUiThread {
                var msg = "JS调用了Android的hello方法" + " share"
                System.out.println(msg)
                val share = Intent()
                share.action = Intent.ACTION_SEND    //分享发送的动作
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    MyApp.userinfo?.share_txt
                )    //分享发送的数据
                share.type = "text/plain" //分享发送的数据类型
                startActivityForResult(share, 101)
                mBinding.webview.post {
                    mBinding.webview.loadUrl("javascript:callback({res:1,type:'share'})")
                }
            }
        }
        @JavascriptInterface
        fun showLoading(number:String){
            this@WebViewActivity.showLoading()
            var msg = "JS调用了Android的hello方法" + "showLoading"+number
            System.out.println(msg)
        }
        @JavascriptInterface
        fun dismissLoading(){
            this@WebViewActivity.dismissLoading()
            var msg = "JS调用了Android的hello方法" + "-----dismissLoading"
            System.out.println(msg)
        }

        @JavascriptInterface
        fun signInSuccess(curReward:Int,shareReward:Int){
            //curReward当日签到奖励 shareReward分享奖励
            runOnUiThread {
                var msg = "JS调用了Android的hello方法signInSuccess"
                System.out.println(msg)
            }
        }
        @JavascriptInterface
        fun channel(): String {
            return "makemoney"
        }
        @JavascriptInterface
        fun callJava(method:String?,bundleId:String?):String{
            var msg = "JS调用了Android的hello方法" + "callJava"+method+"--"+bundleId
            System.out.println(msg)
            when(method){
                "openApp"->{
                    // The launch intent is null when the package is missing or has no launcher
                    // activity, and the user is then shown a toast.
                    val intent = bundleId?.let { packageManager.getLaunchIntentForPackage(it) }
                    if (intent == null) {
                        Toast.makeText(this@WebViewActivity, "未安装$bundleId", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        startActivity(intent)
                    }
                }
                "checkAppInstall"->{
                    val installedStr: String = checkAppInstalled(bundleId).toString()
                    msg = "JS调用了Android的hello方法$installedStr"
                    System.out.println(msg)
                    return installedStr
                }
                "getDeviceId"->{
                   return DeviceIdUtil.NewDeviceId()
                }
                "getGAid"->{
                    return IdUtils.getGAID(this@WebViewActivity)
                }
                "textToClipboard"->{
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clipboard entry has no label and holds bundleId as its text.
                    val mClipData = ClipData.newPlainText(null, bundleId)
                    cm.setPrimaryClip(mClipData)
                    this@WebViewActivity.showT("copy")
                }
            }
            return ""
        }
        @JavascriptInterface
        fun jump2Native(index:Int){
            runOnUiThread{
                // Codes 1 and 8 close the page after posting events; 1 selects tab 1 and 8 selects
                // tab 3. Code 4 opens this app's details settings, and code 6 starts Google
                // sign-in. Any other index does nothing.
                when(index){
                    1->{//切换首页页签并关闭当前页面
                        EventBus.getDefault().post(HomeTabEvent(1))
                        EventBus.getDefault().post(H5NoticeEvent(true))
                        // The page gets its callback before finish tears down the WebView.
                        mBinding.webview.loadUrl("javascript:callback({res:1})")
                        finish()
                    }
                    4->{//打开应用详情设置页
                        val settingsIntent = Intent()
                        settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        settingsIntent.data = Uri.fromParts("package", packageName, null)
                        // Settings opens only if some activity resolves the intent, but the page
                        // gets res 1 either way.
                        if (settingsIntent.resolveActivity(packageManager) != null) {
                            startActivity(settingsIntent)
                        }
                        mBinding.webview.loadUrl("javascript:callback({res:1})")

                    }
                    6->{//去授权 google
                        val signInIntent = mGoogleSignInClient?.getSignInIntent()
                        signInIntent?.let {
                            startActivityForResult(it,GOOGLERESULT)
                        }
                    }
                    8->{//结束当前页面
                        EventBus.getDefault().post(H5NoticeEvent(true))
                        EventBus.getDefault().post(HomeTabEvent(3))
                        finish()
                    }
                }
            }
        }
    }

    //检查应用是否安装
    private fun checkAppInstalled(pkgName: String?): Boolean {
        // An empty or null name counts as not installed. Otherwise getPackageInfo throws for an
        // unknown package, and that throw becomes false.
        if (TextUtils.isEmpty(pkgName)){
            return false
        }
        return try {
            packageManager.getPackageInfo(
                pkgName!!, 0
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * t is in seconds. Any running timer is cancelled first, so only one countdown ever ticks.
     * canTime is not reset here, so the idle budget carries over from before; only a touch resets
     * it.
     */
    fun countdown(t:Long) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // Ticks every 1000 ms. Example: countdown(30) ticks at about 30000, 29000, 28000, 27000
        // and 26000 ms left. The fifth tick finds canTime at 4 and stops with countTime 26000, and
        // the next touch resumes with countdown(26).
        countDownTimer = object : CountDownTimer(t * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countTime = millisUntilFinished
                runOnUiThread {
                    // TimeUtils splits the remaining milliseconds into hour, min and second
                    // fields, shown as h:m:s.
                    val changeTimeBean = TimeUtils.changeTimeBean(millisUntilFinished)
                    "${changeTimeBean.hour}:${changeTimeBean.min}:${changeTimeBean.second}".apply {
                        mBinding.count.text = this
                    }
                }

                if( canTime>=4 ){
                    canTime = 0
                    isClick = false
                    countDownTimer?.cancel()
                    countDownTimer = null
                }else{

                    canTime++
                }
            }

            // countTime is set to 0 so a later touch cannot restart a finished countdown. A plain
            // task is reported through dotaskplayApi. A game shows the animated gif, which starts
            // the reward flow in init when tapped.
            override fun onFinish() {
                countTime = 0
                runOnUiThread {
                    if(game_id.isEmpty()){
                        Net.dotaskplayApi(this@WebViewActivity,no){
                            runOnUiThread{

                            }
                        }
                    }else{
                        mBinding.ivGif.visibility = View.VISIBLE
                        //播放Gif动图
                        Glide.with(this@WebViewActivity)
                            .asGif()
                            .load(R.drawable.gif_play)
                            .into(mBinding.ivGif)
                    }
                    mBinding.count.text = ""
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Adds no and the current token to the start url. It uses & when the url already has a query
     * and ? when it does not. When no is empty, the url is used unchanged.
     */
    override fun onResume() {
        super.onResume()
        var url = url
        if (!TextUtils.isEmpty(no)){
            url = url + (if (url.contains("?")) "&" else "?") + "no=" + no + "&token=" + MyApp.token
        }
        // The page is loaded once; back from another screen it keeps its state (onRestart asks it to update).
        if (mBinding.webview.url == null) mBinding.webview.loadUrl(url)
    }

    override fun onRestart() {
        super.onRestart()
        mBinding.webview.loadUrl("javascript:updateState()")
    }
    /**
     * Cancelling stops later ticks or a later onFinish from touching views of a destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Back first steps through the WebView's history. Only when there is none does it post the
     * notice and finish. Returning true keeps the default back handling from also running.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键 时的操作
                if(mBinding.webview.canGoBack()){
                    mBinding.webview.goBack()
                }else{
                    EventBus.getDefault().post(H5NoticeEvent(true))
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Runs only with a login token. The settings response supplies up to twelve customer-service
     * links, and the user's area "1" to "12" picks which one the icon opens. For another area, or
     * before the response arrives, the icon has no click listener. Each click logs behavior 61 and
     * opens the link only if it is non-empty.
     */
    private fun getKefu(){
        if(!MyApp.token.isNullOrEmpty()) {
            Net.getsetting_infoApiApi(this){ setting ->
                when(MyApp.userinfo!!.area.toString()){
                    "1"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_1)) {
                                val uri = Uri.parse(setting.customerService_1)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "2"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_2)) {
                                val uri = Uri.parse(setting.customerService_2)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "3"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_3)) {
                                val uri = Uri.parse(setting.customerService_3)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "4"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_4)) {
                                val uri = Uri.parse(setting.customerService_4)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "5"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_5)) {
                                val uri = Uri.parse(setting.customerService_5)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "6"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_6)) {
                                val uri = Uri.parse(setting.customerService_6)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "7"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_7)) {
                                val uri = Uri.parse(setting.customerService_7)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "8"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_8)) {
                                val uri = Uri.parse(setting.customerService_8)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "9"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_9)) {
                                val uri = Uri.parse(setting.customerService_9)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "10"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_10)) {
                                val uri = Uri.parse(setting.customerService_10)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "11"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_11)) {
                                val uri = Uri.parse(setting.customerService_11)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                    "12"->{
                        mBinding.ivCustomerService.setOnClickListener{
                            Net.behavior(61,this@WebViewActivity)
                            if (!TextUtils.isEmpty(setting.customerService_12)) {
                                val uri = Uri.parse(setting.customerService_12)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * Only the Google sign-in result is handled here. Other request codes, such as 101 from share,
     * reach only super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //google登录数据返回
        if (requestCode == GOOGLERESULT) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }
    /**
     * getResult throws if sign-in failed or was cancelled; that is caught here and the page gets
     * no callback. On success the id token signs in to Firebase, and a failed sign-in or missing
     * user shows a retry toast. Otherwise the account is bound on the server, the returned token
     * is saved with login type 1 and user info is refreshed. Finally the page gets a googleBind
     * callback with the new token.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // The picked account is bound to the signed-in user, as Settings and the main screen do.
            val account = completedTask.getResult(ApiException::class.java)
            Firebase.auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null)).addOnCompleteListener(this) { task ->
                val user = Firebase.auth.currentUser
                if (!task.isSuccessful || user == null) return@addOnCompleteListener showT("Login error! try it again!")
                // toString on a null photo path, id token, name or email sends the text null to
                // the server.
                Net.bindGoogleCount(this, account.photoUrl?.path.toString(), account.idToken.toString(),
                    account.displayName.toString(), user.uid, account.email.toString()) {
                    MyApp.saveLoginType(1)
                    MyApp.saveToken(it.token)
                    Net.getUserinfo(this) { }
                    mBinding.webview.loadUrl("javascript:callback({res:1, type:'googleBind',token:'"+it.token+"'})")
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
