/*
 * Shows a web page in a WebView and, when a time value is passed, runs a countdown that claims a
 * reward when it reaches zero. jump puts url, no, title and time into the Intent and sets the
 * shared gameType. onCreate reads the extras back and configures the WebView, and onResume appends
 * no and the token and loads the page. updateThread ticks once a second on the main handler, while
 * threadMain counts idle seconds on a background thread and pauses the countdown after more than
 * five seconds without a touch. When leftTime runs out, handlerStop calls gameReward, which may
 * start a fresh countdown.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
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
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityWebBinding
import com.cymetix.makemoney.utils.ChooserFileUtils
import com.cymetix.makemoney.utils.TLogUtils
import com.cymetix.makemoney.utils.ThreadPoolManager
import com.cymetix.makemoney.web.JsBridge

class WebAct : AppCompatActivity() {
    companion object {
        /**
         * gameType is a top-level var, not an extra, so the last jump call decides the reward path
         * for any open WebAct. A null context still sets gameType but starts nothing. The empty
         * default for time means no countdown.
         */
        fun jump(context: Activity?, url: String, no: String, title: String, time: String = "", type: Int = 0) {
            val i = Intent(context, WebAct::class.java)
            i.putExtra("url", url)
            i.putExtra("no", no)
            i.putExtra("title", title)
            i.putExtra("time", time)
            gameType = type
            context?.startActivity(i);
            // Passing 0 for both animations switches off the transition.
            context?.overridePendingTransition(0, 0);
        }
    }

    /**
     * The string template turns a null msg into the text "null" instead of failing.
     */
    fun showT(msg: String?) {
        Toast.makeText(this, "$msg", Toast.LENGTH_SHORT).show()
    }

    //webview组件
    lateinit var webView: WebView

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        binding.imageBack.setOnClickListener {
            finish()
        }
        // Appending "" turns a missing extra into the text "null", so path, no and time are never
        // Kotlin null.
        path = intent.getStringExtra("url") + ""
        no = intent.getStringExtra("no") + ""
        time = intent.getStringExtra("time") + ""
        var title: String = intent.getStringExtra("title") + ""
        // Only a non-empty time swaps the title for the progress bar. time must parse as whole
        // seconds: with "30", max and leftTime both start at 30, so setting progress to leftTime
        // drains the bar.
        if (time.length > 0) {
            binding.tvTitle.visibility = View.GONE
            binding.time.visibility = View.VISIBLE
            binding.time.max = time.toInt()
            leftTime = time.toInt()
        }
        binding.tvTitle.text = title

        webView = binding.webView

        // 支持javascript
        webView.settings.javaScriptEnabled = true

        //绑定javascript接口
        webView.addJavascriptInterface(JsBridge(this, webView), "sonic")
        //允许WebView使用File协议
        webView.settings.allowFileAccess = true
        webView.settings.allowFileAccessFromFileURLs = true
        webView.settings.mediaPlaybackRequiresUserGesture = false;
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // These later zoom calls override the earlier false values, so zoom and the built-in
        // controls end up enabled.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);


        // A WebView holds one WebChromeClient, so when the task-page branch below also runs, its
        // client replaces this one and onProgressChanged here is no longer called.
        if (time.length > 0) {
            webView.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    if (progress == 100) {
                        // A page that reaches 100% again keeps the one countdown.
                        handler.removeCallbacks(updateThread)
                        handler.postDelayed(updateThread, 1000) //每隔1s执行
                        // Each full load also starts the idle watcher, which stops this countdown
                        // after more than five seconds without a touch.
                        threadMain()
                    }
                }
            })

            // Every touch resets the shared idle counter to 0, which keeps the watcher from
            // pausing the countdown.
            webView.setOnTouchListener(View.OnTouchListener { v, arg ->
                ThreadPoolManager.idleSeconds = 0
                // ifRun starts true, so a touch restarts the tick and the watcher only after
                // threadMain has paused them.
                if (!ifRun) {
                    handler.postDelayed(updateThread, 1000) //每隔1s执行

                    threadMain()
                    ifRun = true;
                    ifRunTime = true;
                }
                Log.e("onClick===", "onClick")
                // Returning false leaves the touch to the WebView, so scrolling and taps still
                // work.
                false
            })
        }


        TLogUtils.e(
            "path=" + path + "    path.contains(\"/task/game\")=" + (path.contains("/task/detail") || path.contains(
                "/task/remain"
            ) || path.contains(
                "/task/multiple"
            ))
        )
        // Task pages get a chrome client for new windows and file picking. Every other path gets
        // the WebViewClient below, which keeps web links inside the view.
        if (path.contains("/task/detail") || path.contains("/task/remain") || path.contains("/task/multiple")
        ) {
            // chooserFileUtils is created only here, so on other paths it stays null.
            chooserFileUtils = ChooserFileUtils(this@WebAct)
            webView.setWebChromeClient(object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message
                ): Boolean {
                    // The new window gets a bare WebView that is never added to the layout.
                    // Sending resultMsg hands it back to the engine.
                    val newWebView = WebView(this@WebAct)
                    newWebView.settings.javaScriptEnabled = true
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // The chosen files arrive later through onActivityResult, which forwards them
                    // to the same object.
                    return chooserFileUtils!!.showFileChooser(filePathCallback, fileChooserParams)
                }
            })

        } else {
            webView.setWebViewClient(object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler?,
                    error: SslError
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // Cancelling makes a page with a certificate error fail to load instead of
                    // continuing.
                    handler?.cancel()

                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.e("xxx", url)
                    // http and https load in this view. Any other scheme is offered to other apps
                    // as a VIEW intent, and an exception such as no matching app is only printed.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {

                        val browserIntent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(url)
                        )
                        try {
                            startActivity(browserIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // true tells WebView the URL is handled here, since web links were already
                    // loaded through view.loadUrl.
                    return true
                }
            })
        }
    }

    /**
     * Clearing ifRunTime ends the idle loop when it next wakes, and removing updateThread drops a
     * queued tick.
     */
    override fun onDestroy() {
        super.onDestroy()
        leftTime = 0
        ifRunTime = false
        handler.removeCallbacks(updateThread)
    }

    /**
     * Main-thread handler that carries every countdown tick. The idle watcher also removes ticks
     * from it from its background thread.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * ifRunTime keeps the loop in threadMain alive. ifRun says whether the countdown runs. Both
     * start true and are written by the main thread and the watcher thread.
     */
    var ifRunTime = true
    var ifRun = true

    /**
     * Each tick takes one second off leftTime and reschedules itself while time remains. Starting
     * at 30, the first tick shows 29, and the thirtieth reaches 0 and sends the stop message
     * instead of rescheduling.
     */
    var updateThread: Runnable = object : Runnable {
        override fun run() {
            //handler自带方法实现定时器
            leftTime--
            //剩余时间大于0时继续计时
            if (leftTime > 0) {
                binding.time.visibility = View.VISIBLE
                binding.time.progress = leftTime
                Log.e("leftTime===", "" + leftTime)
                handler.postDelayed(this, 1000)
            } else {
                val message = Message()
                message.what = 1
                //发送消息
                handlerStop.sendMessage(message);
            }
        }
    }


    //Handler处理停止消息
    val handlerStop: Handler = object : Handler(Looper.getMainLooper()) {
        // Message 1 hides the bar, claims the reward, ends the idle loop and drops any queued
        // tick. gameReward's restart is posted three seconds later, so setting leftTime to 0 here
        // does not cancel it.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                Log.e("leftTime===handlerStop", "" + leftTime)
                //停止时间为0
                binding.time.progress = 0
                binding.time.visibility = View.GONE
                gameReward()
                leftTime = 0
                ifRunTime = false;
                handler.removeCallbacks(updateThread)
            }
            super.handleMessage(msg)
        }
    }

    var chooserFileUtils: ChooserFileUtils? = null

    /**
     * Seconds left, also used directly as the bar's progress value.
     */
    var leftTime = 0 //剩余时间

    /**
     * On the executor thread it adds one to the shared ThreadPoolManager.idleSeconds each second,
     * and touches reset it to 0. Once it exceeds 5, on the sixth second without a touch, the
     * queued tick is dropped and ifRun and ifRunTime are cleared, so the loop ends and the next
     * touch restarts everything. Any exception, such as an interrupted sleep, ends the loop
     * without a trace.
     */
    fun threadMain() {
        ThreadPoolManager.getSingleExecutor().execute {
            try {
                while (ifRunTime) {
                    Thread.sleep(1000); // sleep for 1 second.
                    ThreadPoolManager.idleSeconds++
                    Log.e("onClick===", "i==" + ThreadPoolManager.idleSeconds)
                    // 超过5秒无触摸则暂停计时
                    if (ThreadPoolManager.idleSeconds > 5) {
                        handler.removeCallbacks(updateThread)
                        ifRun = false;
                        ifRunTime = false;
                    }
                }
            } catch (e: Exception) {
                e.toString()
            }
        }
    }


    /**
     * Every activity result, whatever its request code, goes to ChooserFileUtils.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chooserFileUtils!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A nonzero gameType asks getGameReward for this no and may start a new countdown. 0 calls
     * dotaskplayApi and shows the returned string as a toast.
     */
    private fun gameReward() {
        if (gameType != 0) {
            Net.getGameReward(this@WebAct, no) {
                if (it.reward > 0) {
                    binding.time.visibility = View.INVISIBLE
                    binding.tvReward.visibility = View.VISIBLE
                    binding.tvReward.text = "+ " + it.reward + " coin"
                }
                // The three-second delay keeps the reward text visible. For example, reward 5,
                // rewardFlag 1 and nextRewardTime 60 show "+ 5 coin", then a full bar of 60 starts
                // counting down.
                Handler(Looper.getMainLooper()).postDelayed({
                    val show_time: Boolean = it.rewardFlag == 1
                    binding.time.visibility = if (show_time) View.VISIBLE else View.GONE
                    binding.tvReward.visibility = View.GONE
                    leftTime = it.nextRewardTime
                    binding.time.max = leftTime
                    // No next reward, or the screen is gone: the countdown stays stopped.
                    if (show_time && !isDestroyed) {
                        handler.postDelayed(updateThread, 1000) //每隔1s执行
                        threadMain()
                    }
                }, 3000)
            }
        } else {
            Net.dotaskplayApi(this@WebAct, no) {
                // The toast is posted to the UI thread rather than shown from the callback
                // directly.
                runOnUiThread() {
                    Toast.makeText(this@WebAct, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The page reloads on every resume, not just the first, which also restarts the countdown on
     * full load. A missing no became "null" in onCreate, so it is not empty and is still appended.
     * An empty no loads path unchanged.
     */
    override fun onResume() {
        super.onResume()
        val token = MyApp.token
        val url =
            if (!TextUtils.isEmpty(no)) path + "?no=" + no + "&token=" + token else path
        Log.e("uurl", url)
        webView.loadUrl(url) //加载webview
    }

    /**
     * Filled from the Intent in onCreate. An empty time means no countdown.
     */
    var time: String = ""
    var path = ""
    var no = ""

    /**
     * Back walks the WebView history first and closes the screen only when there is no earlier
     * page. true stops the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack() //goBack()表示返回webView的上一页面
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
