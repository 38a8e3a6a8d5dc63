/*
 * Displays the user's coin history page in a WebView inside the app. initView configures the
 * WebView, exposes a JsBridge to page scripts under the name sonic, shows a loading indicator and
 * loads the history URL with the app token appended. The indicator is dismissed when progress
 * reaches 100. Link handling keeps http(s) pages on the history URL's host inside the WebView and
 * hands every other scheme or host to an outside app through an ACTION_VIEW intent.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.constans.WebUrl
import com.cymetix.makemoney.databinding.ActivityHistoryBinding
import com.cymetix.makemoney.web.JsBridge

class HistoryActivity : BaseAct() {
    private lateinit var mBinding: ActivityHistoryBinding

    //声明一个JsBridge( js交互 )
    lateinit var jsBridge: JsBridge
    lateinit var webView: WebView
    companion object {
        //启动页面的方法，其他页面可以用来启动本页面
        fun jump(context: Activity?) {
            val intent = Intent(context, HistoryActivity::class.java)
            // NEW_TASK is added to the intent, and overridePendingTransition(0, 0) drops the
            // opening animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
            context?.overridePendingTransition(0, 0)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        mBinding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initView()
    }


    // 初始化视图及WebView
    private fun initView() {
        mBinding.back.setOnClickListener {
            finish()
        }
        webView = mBinding.webview
        // 启用JavaScript
        webView.settings.javaScriptEnabled = true
            // 设置JsBridge
            jsBridge = JsBridge( this, webView);
        // 添加JavaScript接口
        webView.addJavascriptInterface(jsBridge, "sonic");
        // 允许JavaScript自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置渲染优先级为高
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存模式为不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 启动自动加载图片资源
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 多媒体播放无需用户手势
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setSupportZoom(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        mBinding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Hides the loading indicator shown just before loadUrl once the page reports full
                // progress.
                if (newProgress == 100) {
                    dismissLoading()
                }
            }
        })

        // 设置Web客户端
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
                // After the default handling, the request is cancelled, so a page with a
                // certificate error is not shown.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Any non-http(s) scheme is passed to the system as a browsable view intent, and
                // returning true stops the WebView from loading it.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector lets the URI alone decide which app handles
                    // it; if none can, the exception is printed and the link is dropped.
                    intent.component = null
                    intent.selector = null
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    return true
                }
                // An http(s) link to another host opens outside the app, and no
                // ActivityNotFoundException is caught on this path.
                if (!isPageHost(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    startActivity(intent)
                    return true
                }
                // Same-host links are loaded in this WebView.
                view.loadUrl(url)
                return false
            }
        }
        Log.i("jjf", "loadUrl++++")
        showLoading()
        // The token is appended as raw text to WebUrl.coinHistory.
        webView.loadUrl(WebUrl.coinHistory + MyApp.token)

    }

    private fun isPageHost(url: String): Boolean {
        // If the history URL has no host, every http(s) link counts as foreign and opens outside.
        val host = Uri.parse(WebUrl.coinHistory).host ?: return false
        return host.equals(Uri.parse(url).host, ignoreCase = true)
    }
}
