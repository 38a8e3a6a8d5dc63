/*
 * Runs a task web page in a WebView, tracks whether the screen is open, and, when a time is given,
 * counts down to a reward with the same tick-and-idle scheme as WebAct. jump stores the extras and
 * sets the top-level taskType that gameReward reads. onCreate sets the running flags, reads the
 * extras and calls initWebView before laying countdown and path-specific clients over its
 * defaults. onResume loads the page with no and the token and calls the page's refreshCplInfo.
 * While MyApp.isWebTask is true, socket reward events open a coin dialog. onDestroy clears that
 * flag and posts events for other subscribers.
 */
package com.cymetix.makemoney.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.HideGuidance
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.TaskStart
import com.cymetix.makemoney.api.api.DNewReceiveCoin
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityWebBinding
import com.cymetix.makemoney.dialog.DialogNewReceiveCoin
import com.cymetix.makemoney.utils.ChooserFileUtils
import com.cymetix.makemoney.utils.TLogUtils
import com.cymetix.makemoney.utils.ThreadPoolManager
import com.cymetix.makemoney.web.JsBridge
import com.cymetix.makemoney.web.SocketBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Set by jump and read by gameReward: 0 selects dotaskplayApi, and any other value selects
 * getGameReward.
 */
var taskType = 0

class WebTaskAct : BaseAct() {

    companion object {

        /**
         * True from onCreate until finish. The overridden finish clears it; onDestroy does not.
         */
        var isRunning = false

        /**
         * taskType is shared state, not an extra, so the most recent jump decides the reward path
         * for an open WebTaskAct. A null context starts nothing but still sets taskType.
         */
        fun jump(context: Activity?, url: String, no: String, title: String, time: String = "",type:Int =0) {
            val intent = Intent(context, WebTaskAct::class.java)
            intent.putExtra("url", url)
            intent.putExtra("no", no)
            intent.putExtra("title", title)
            intent.putExtra("time", time)
            taskType = type
            context?.startActivity(intent)
            context?.overridePendingTransition(0,0)
        }
    }

    private lateinit var binding: ActivityWebBinding
    var chooserFileUtils: ChooserFileUtils? = null
    lateinit var webView: WebView
    var time = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes NEED_SHOW_TASK_REWARD as true to the default MMKV store on every open. Nothing in
        // this class reads or clears it.
        MMKV.defaultMMKV().putBoolean("NEED_SHOW_TASK_REWARD", true)
        isRunning = true
        // Gate for onEvent: coin dialogs from socket rewards appear only while this is true, and
        // onDestroy sets it false.
        MyApp.isWebTask = true
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        binding.imageBack.setOnClickListener {
            // The on-screen back arrow sends a behavior code before closing. The hardware back key
            // in onKeyDown does not.
            Net.behavior(3708,this)
            finish()
        }
        // toString on a missing extra yields the text "null", which the checks below compare
        // against.
        path = intent.getStringExtra("url").toString()
        no = intent.getStringExtra("no").toString()
        time = intent.getStringExtra("time").toString()
        // With no url, the screen posts MainIndex(4) and calls finish. finish does not return from
        // onCreate, so the rest of setup still runs with path "null".
        if (path == "null") {
            Net.behavior(320230119,this)
            EventBus.getDefault().post(MainIndex(4))
            finish()
        }
        // A missing time only reports a behavior code; the screen still opens.
        if (time == "null") {
            Net.behavior(320230117,this)
        }
        // Only a real time value swaps the title for the bar, and it must parse as whole seconds.
        if (time.isNotEmpty() && time != "null") {
            binding.tvTitle.visibility = View.GONE
            binding.time.visibility = View.VISIBLE
            binding.time.max = time.toInt()
            leftTime = time.toInt()
        }

        // A missing title shows as the text "null".
        val title = intent.getStringExtra("title")
        binding.tvTitle.text = title.toString()


        webView = binding.webView
        // initWebView installs default clients and settings first. Each client assignment below
        // replaces one of them, so the last assignment decides which callbacks run.
        initWebView()

        // "null" is not empty, so a missing time still installs these handlers with leftTime at 0.
        // The first tick then takes it to -1 and goes straight to the stop message and gameReward.
        if (time.isNotEmpty()) {

            webView.webChromeClient = object :WebChromeClient(){
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100){
                        // A page that reaches 100% again keeps the one countdown.
                        handler.removeCallbacks(updateThread)
                        handler.postDelayed(updateThread, 1000)
                        // Each full load also starts the idle watcher that pauses this countdown
                        // after more than five seconds without a touch.
                        threadMain()
                    }
                }
            }
            // A touch resets the shared idle counter. Only if the watcher had paused the countdown
            // (ifRun false) does it restart the tick and the watcher.
            webView.setOnTouchListener { v, event ->
                ThreadPoolManager.idleSeconds = 0
                if (!ifRun) {
                    handler.postDelayed(updateThread, 1000)
                    threadMain()
                    ifRun = true
                    ifRunTime = true
                }
                //当前接触点本app内部时的行为
                Log.e("onClick===","onClick")
                // false leaves the touch to the WebView so the page still reacts.
                return@setOnTouchListener false
            }
        }

        TLogUtils.e("path=$path    path.contains(\"/task/game\")=${path.contains("/task/detail") || path.contains("/task/remain") || path.contains("/task/multiple")}")

        // On task pages this client replaces the countdown client above, so onProgressChanged no
        // longer runs, and the WebViewClient from initWebView stays. Other paths keep their chrome
        // client and replace the WebViewClient instead.
        if (path.contains("/task/detail") || path.contains("/task/remain") || path.contains("/task/multiple")) {
            // chooserFileUtils is created only here. The chooser in initWebView reads it as well.
            chooserFileUtils = ChooserFileUtils(this)
            webView.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
                ): Boolean {
                    // The new window gets a bare WebView never added to the layout. Sending
                    // resultMsg delivers it to the engine.
                    val newWebView = WebView(this@WebTaskAct)

                    newWebView.settings.javaScriptEnabled = true
                    (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    return chooserFileUtils!!.showFileChooser(filePathCallback, fileChooserParams)
                }
            }
        } else {
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler?,
                    error: SslError
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // Cancelling makes a page with a certificate error fail to load.
                    handler?.cancel() //取消加载
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.e("🚀🚀🚀🚀🚀🚀-1", "URL：${url}")
                    // Other schemes go to startActivity as a plain VIEW intent, without the
                    // BROWSABLE category or the cleared component and selector that initWebView's
                    // handler uses.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    return true
                }
            }
        }


    }

    /**
     * A relaunch with a new Intent only reports a behavior code, chosen by whether it carries a
     * url. path, no and the loaded page are unchanged, so the next onResume reloads the old page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i("jjf", "onNewIntent")
        val url = intent?.getStringExtra("url").toString()
        if (url.isNotEmpty() && url != "null") {
            Net.behavior(320230117,this)
        } else {
            Net.behavior(320230119,this)
        }
    }

    /**
     * ifRunTime keeps threadMain's loop alive, and ifRun says whether the countdown runs. Both are
     * written from the main thread and the watcher thread.
     */
    var ifRunTime = true
    var ifRun = true

    /**
     * Stops the countdown and idle loop and turns off isWebTask so socket rewards no longer open
     * dialogs. It then posts TaskStart and HideGuidance to EventBus subscribers.
     */
    override fun onDestroy() {
        super.onDestroy()
        leftTime = 0
        ifRunTime = false
        MyApp.isWebTask = false
        handler.removeCallbacks(updateThread)
        EventBus.getDefault().post(TaskStart())
        EventBus.getDefault().post(HideGuidance())
        Log.e("xxxWebTaskAct","onDestroy")
    }

    var leftTime: Int = 0
    /**
     * One tick per second on the main handler. From 30, the first tick shows 29, and the thirtieth
     * reaches 0 and sends message 1 instead of rescheduling.
     */
    var updateThread: Runnable = object : Runnable {
        override fun run() {
            leftTime -= 1
            if (leftTime > 0) {
                binding.time.visibility = View.VISIBLE
                binding.time.progress = leftTime
                Log.e("leftTime===", leftTime.toString())
                handler.postDelayed(this, 1000) //每1秒刷新一次
            } else {
                //到点回调
                val message = Message()
                message.what = 1
                handlerStop.sendMessage(message)
            }
        }
    }
    /**
     * Message 1 hides the bar, claims the reward and stops both loops. gameReward's possible
     * restart is posted three seconds later, so zeroing leftTime here does not undo it.
     */
    val handlerStop = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                //停止刷新
                Log.e("leftTime===handlerStop", leftTime.toString())
                binding.time.progress = 0
                binding.time.visibility = View.GONE
                gameReward()
                leftTime = 0
                ifRunTime = false
                handler.removeCallbacks(updateThread)
            }
            super.handleMessage(msg)
        }
    }


    var path = ""
    var no = ""
    var handler = Handler(Looper.getMainLooper())


    /**
     * Every second on the executor thread it adds one to ThreadPoolManager.idleSeconds, which
     * touches reset. Above 5, on the sixth idle second, it drops the queued tick and clears both
     * flags, which ends the loop until a touch restarts it. An exception ends the loop without a
     * trace.
     */
    fun threadMain() {
        ThreadPoolManager.getSingleExecutor().execute {
            try {
                while (ifRunTime) {
                    Thread.sleep(1000)
                    ThreadPoolManager.idleSeconds++
                    Log.e("onClick===", "i==" + ThreadPoolManager.idleSeconds)
                    if (ThreadPoolManager.idleSeconds > 5) {
                        handler.removeCallbacks(updateThread)
                        ifRun = false
                        ifRunTime = false
                    }
                }
            } catch (e: Exception) {
                e.toString()
            }

        }
    }

    /**
     * taskType 0 sends dotaskplayApi and toasts its string on the UI thread. Any other value asks
     * getGameReward and may begin another countdown.
     */
    private fun gameReward() {
        if (taskType ==0){
            Net.dotaskplayApi(this,no){
                runOnUiThread {
                    Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
                }
            }

        }else{
            Net.getGameReward(this, no) {
                // Only a positive reward replaces the bar with "+ N coin". A zero reward leaves
                // the bar as it was until the delayed block runs.
                if (it.reward > 0){
                    binding.time.visibility = View.INVISIBLE
                    binding.tvReward.visibility = View.VISIBLE
                    binding.tvReward.text = "+ ${it.reward} coin"
                }
                // After three seconds the reward text hides, and with rewardFlag 1 a full bar of
                // nextRewardTime starts. For example, 60 gives max 60 and counts down from there.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.time.visibility = if(it.rewardFlag==1) View.VISIBLE else View.GONE
                    binding.tvReward.visibility = View.GONE
                    leftTime = it.nextRewardTime
                    binding.time.max = leftTime
                    // No next reward, or the screen is gone: the countdown stays stopped.
                    if (it.rewardFlag == 1 && !isDestroyed) {
                        handler.postDelayed(updateThread, 1000) //每1秒刷新一次
                        threadMain()
                    }
                },3000)

            }
        }

    }

    /**
     * The page reloads on every resume and then refreshCplInfo is called with its result ignored.
     * The log shows only path, without no and token.
     */
    override fun onResume() {
        super.onResume()
        Log.i("jjf", "onResume")
        val token = MyApp.token
        val url = if (!TextUtils.isEmpty(no)) {
            "$path?no=$no&token=$token"
        } else {
            path
        }
        Log.e("uurl", path)
        webView.loadUrl(url)
        webView.evaluateJavascript("javascript:refreshCplInfo()") { }

    }

    /**
     * Back always closes the screen; canGoBack does not change the outcome. Key-up events and
     * other keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //是否存在上一页面
                if (webView.canGoBack()) {
                    finish()
                    return true;
                } else {
                    finish()
                    //退出网页
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * setInitialScale(0) leaves the starting zoom to the WebView default.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        //设置加载进来的页面自适应手机屏幕
        webView.setInitialScale(0)
        webView.webViewClient = object : WebViewClient() {
            // A URL not starting with http is parsed as an intent: URI, limited to BROWSABLE
            // activities with component and selector cleared, then started. A failure such as no
            // matching app is only printed. true keeps such URLs out of the WebView, while http
            // and https fall through to the default, which loads them in place.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                Log.e("🚀🚀🚀🚀🚀🚀-1", "URL：${url}")
                var isOK = false // 返回true,代表处理完成
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    isOK = true
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)

                    } catch (e: Exception) {
                        try {
                            e is ActivityNotFoundException
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        e.printStackTrace()
                    }
                }
                if (!isOK) {
                    // 正常的http，https链接，继续交给系统处理
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return isOK
            }

            // Maps the primary error code to a text and logs it. handler is not used here.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                try {
                    val errorCode = error.primaryError
                    var errorDescription = "SSL Certificate error."
                    when (errorCode) {
                        SslError.SSL_NOTYETVALID -> errorDescription =
                            "The certificate is not yet valid."
                        SslError.SSL_EXPIRED -> errorDescription = "The certificate has expired."
                        SslError.SSL_IDMISMATCH -> errorDescription =
                            "The certificate Hostname mismatch."
                        SslError.SSL_UNTRUSTED -> errorDescription =
                            "The certificate authority is not trusted."
                    }
                    Log.e(
                        "WebViewClien",
                        "SSL-Error: " + errorDescription + "\"SSL Certificate Error\" Do you want to continue anyway?.. YES"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only the part before "?" is logged, so no and token stay out of this line.
                Log.e("🚀🚀🚀🚀🚀🚀-4", "onPageFinished：${url.substringBefore("?")}")

            }

            // Logs code, description and failing URL, then stops the load and runs a script on the
            // body.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                val errorMsg = String.format("code: %d\nmessage: %s\nurl: %s", errorCode, description, failingUrl)
                Log.e("🚀🚀🚀🚀🚀🚀-2", errorMsg)
                view.stopLoading()
                view.loadUrl("javascript:document.body.innerHtml = \" \"")
            }

        }
        // Default chrome client. onCreate replaces it when a time is given or the path is a task
        // page. onCreateWindow fires because the settings below enable multiple windows.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                val newWebView = WebView(this@WebTaskAct)

                newWebView.settings.javaScriptEnabled = true
                (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
                resultMsg.sendToTarget()
                return true
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // chooserFileUtils is set only in onCreate's task-page branch, which also installs
                // its own chrome client.
                return chooserFileUtils!!.showFileChooser(filePathCallback, fileChooserParams)
            }
        }
        // Pages reach JsBridge through the JavaScript name sonic.
        webView.addJavascriptInterface(JsBridge(this, webView), "sonic")
        val settings = webView.settings
        settings.builtInZoomControls = false

        //设置网页的默认缩放模式
        settings.setSupportZoom(false)
        settings.useWideViewPort = true

        //设置是否支持JavaScript
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = true
        //设置可以打开多窗口
        settings.setSupportMultipleWindows(true)
        // 自动加载图片
        settings.loadsImagesAutomatically = true
        // 允许 Javascript 自动打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        //启用DOM存储
        settings.domStorageEnabled = true
        //接受cookie
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled per WebView, so this applies only to webView.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // 设置模式
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // false lets network images load, matching loadsImagesAutomatically above.
        settings.blockNetworkImage = false
        settings.allowFileAccessFromFileURLs = true
        settings.allowUniversalAccessFromFileURLs = true
        //媒体播放不需要用户手势
        settings.mediaPlaybackRequiresUserGesture = false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, goes to ChooserFileUtils.
        chooserFileUtils!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For request 1001 the page's callback receives res 1 or 0 with type access_notification after
     * 1.5 seconds. A denial also stores permissionNum plus one; when permissionNum is null nothing
     * is saved.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            //权限授予成功
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                webView.postDelayed({
                    webView.evaluateJavascript("javascript:callback({res:1,type:'access_notification'})") { }
                }, 1500)
            } else {
                webView.postDelayed({
                    webView.evaluateJavascript("javascript:callback({res:0,type:'access_notification'})") { }
                }, 1500)
                MyApp.permissionNum?.plus(1)?.let { MyApp.savePermissionNum(it) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("xxxWebTaskAct","onPause")
    }

    override fun onStop() {
        super.onStop()
        Log.e("xxxWebTaskAct","onStop")
    }

    /**
     * Clearing isRunning here makes it false as soon as any close path calls finish, before
     * onDestroy.
     */
    override fun finish() {
        isRunning = false
        super.finish()
    }

    /**
     * Runs on the main thread per OfferReward and returns at once unless isWebTask is true. It
     * then fills DNewReceiveCoin from the event and MyApp and shows the dialog. userinfo and its
     * balance must be non-null because of the !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketBean.OfferReward) {
        Log.i("jjf", "SocketBean_coins：${event.coins}")
        if (!MyApp.isWebTask) return
        val coin = DNewReceiveCoin()
        coin.balance = MyApp.userinfo?.balance!!
        coin.coins = event.coins
        coin.crash = event.crash
        coin.flag = "balance"
        coin.tip = MyApp.jbTip
        coin.first_jf = MyApp.total
        DialogNewReceiveCoin.show(this, coin)
    }
}
