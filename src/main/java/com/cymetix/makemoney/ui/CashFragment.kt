/*
 * Hosts a WebView that shows the cash-out web page for the signed-in user and links it to native
 * code. onCreateView inflates the layout and calls init, which sets up the WebView, registers a
 * JsBridge under the name "sonic" and then runs initUI to load the page once MyApp.token is
 * non-empty. EventBus events push results into the page by evaluating JavaScript strings, and
 * becoming visible reloads the page and pushes the user's area again. Every init call replaces the
 * shared static webView, so code that reaches it through the companion sees the view of the
 * fragment created most recently.
 */
package com.cymetix.makemoney.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.AdsReward
import com.cymetix.makemoney.CashoutLoginInSuccess
import com.cymetix.makemoney.CoinHistory
import com.cymetix.makemoney.HybridCallback
import com.cymetix.makemoney.RefreshCashout
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseFrag
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.constans.WebUrl
import com.cymetix.makemoney.databinding.FragmentCashOutBinding
import com.cymetix.makemoney.utils.TLogUtils
import com.cymetix.makemoney.web.JsBridge

import org.greenrobot.eventbus.Subscribe

class CashFragment : BaseFrag() {
    private lateinit var mBinding: FragmentCashOutBinding
    lateinit var jsBridge: JsBridge

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var webView: WebView
            /**
             * Only this class can assign it, and reading it before any fragment has run init
             * throws UninitializedPropertyAccessException.
             */
            private set
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentCashOutBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        Net.behavior(320230033, this)
        init()
        return mBinding.root
    }

    private fun init() {
        webView = mBinding.webView
        webView.settings.javaScriptEnabled = true
        jsBridge = JsBridge(requireActivity(), webView)
        // Page scripts reach the bridge's exposed methods through the global name sonic, which
        // needs the JavaScript setting turned on just above.
        webView.addJavascriptInterface(jsBridge, "sonic")
        webView.evaluateJavascript("javascript:callback({p1:1,p2:'string'})") { value ->
            // js返回的结果
        }
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Every load fetches fresh content from the network instead of serving cached copies.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.loadsImagesAutomatically = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.setSupportZoom(false)
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.settings.builtInZoomControls = false
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                super.onReceivedSslError(view, handler, error)
                // Cancelling makes the WebView refuse any page whose certificate check fails, so
                // such a page is never shown.
                handler?.cancel()
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only the cash-out site loads here; other sites and apps open outside, away from the page bridge.
                if ((url.startsWith("http:") || url.startsWith("https:")) && Uri.parse(url).host == Uri.parse(WebUrl.tixian).host) {
                    view.loadUrl(url)
                } else {
                    // 处理其他特殊协议的情况
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    // Returning true stops the WebView from loading the URL itself; when no
                    // activity handles the scheme, the exception is only printed and the link is
                    // dropped.
                    return true
                }
                return false
            }
        }
        initUI()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe
    fun onEvent(event: RefreshCashout) {
        initUI()
    }

    @Subscribe
    fun onEvent(history: CoinHistory) {
        // The raw token is appended straight after the coin-history base URL.
        mBinding.webView.loadUrl(WebUrl.coinHistory + MyApp.token)
    }

    private fun initUI() {
        Net.behavior(320230032, this)
        if (TextUtils.isEmpty(MyApp.token)) {
            mBinding.loading.visibility = View.VISIBLE
            // While the token is empty, initUI reposts itself on the main thread every 100 ms with
            // the loading view shown, and keeps doing so until MyApp.token becomes non-empty.
            Handler(Looper.getMainLooper()).postDelayed({ initUI() }, 100)
        } else {
            mBinding.loading.visibility = View.GONE
            webView.loadUrl(WebUrl.tixian + MyApp.token)
            TLogUtils.e("evaluateJavaScript=javascript:onEnterWithdraw()")
            jsBridge.evaluateJavaScript("javascript:onEnterWithdraw()")
            TLogUtils.e("initUI_Token=${WebUrl.tixian}")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before its view exists the fragment has nothing to refresh; onCreateView loads the page.
        if (isVisibleToUser && ::mBinding.isInitialized) {
            //刷新 initUI
            initUI()
        }
        if (isVisibleToUser && ::mBinding.isInitialized) {
            // 在这里可以实现你想要在可见时执行的逻辑
            if (::mBinding.isInitialized && isAdded) {
                getWithdrawTag()
            }
            // The area is pushed again each time the fragment becomes visible, so changes to
            // MyApp.userinfo reach the page.
            updateArea()
        }
    }

    @Subscribe
    fun onEvent(data: AdsReward) {
        // For type video and status 1 this builds
        // javascript:userReward({type:"video",status:"1"}), with both values inserted between the
        // quotes as they are.
        val reward = "javascript:userReward({type:\"" + data.type + "\",status:\"" + data.status + "\"})"
        TLogUtils.e("evaluateJavaScript=$reward")
        jsBridge.evaluateJavaScript(reward)
    }

    /**
     * 谷歌登录成功回调js
     */
    @Subscribe
    fun onEvent(data: CashoutLoginInSuccess) {
        // The token goes into the script sent to the page, while the log line below leaves it out.
        val callBack = "callback({res:1,type:\"googleBind\",token:\"" + data.token + "\"})"
        TLogUtils.e("evaluateJavaScript=callback({res:1,type:\"googleBind\"})")
        jsBridge.evaluateJavaScript(callBack)
    }

    @Subscribe
    fun onEvent(callback: HybridCallback) {
        Log.e("xxxHybridCallback", callback.method)
        // callback.method runs as a complete script, and its result is ignored.
        webView.evaluateJavascript(callback.method) { }
    }

    ///getWithdrawTag
    private fun getWithdrawTag() {
        jsBridge.evaluateJavaScriptAndCallback("") { value ->
            // js返回的结果
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.e("xxx", Unit.toString())
        // 处理返回键事件
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun updateArea() {
        // The area falls back to 1 when userinfo or its area is null or reading it throws; for
        // area 3 the page gets javascript:updateArea(3).
        var area = 1
        try {
            area = MyApp.userinfo?.area ?: 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("xxxHybridRefresh", "HybridRefreshAre")
        mBinding.webView.evaluateJavascript("javascript:updateArea($area)") { }
    }
}
