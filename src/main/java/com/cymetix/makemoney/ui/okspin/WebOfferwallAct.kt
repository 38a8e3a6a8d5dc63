/*
 * Hosts a web page in a WebView created in code, with JavaScript and DOM storage turned on and a
 * bridge object exposed to the page. jump starts it with an optional url extra. Back presses walk
 * the page history before leaving, and the WebView is destroyed with the activity.
 */
package com.cymetix.makemoney.ui.okspin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.ui.MainActivity

/**
 * The OKSpin offer wall: a full-screen WebView that loads the url it is started with, else the url
 * of the server's OKSpin entry (game_three/sdk_conf, MainActivity.sdkOKSpin), with OKSpinJsBridge
 * as its page's bridge ("sonic", as the app's other pages). The page opens offers in the outside
 * browser (openBrowser) and closes this screen (close).
 */
class WebOfferwallAct : BaseAct() {

    companion object {
        fun jump(context: Activity, url: String? = null) {
            val intent = Intent(context, WebOfferwallAct::class.java)
            // A null url is still put as an extra. getStringExtra then returns null, and onCreate
            // falls back to the server entry's url.
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(OKSpinJsBridge(this, webView), "sonic")
        val url = intent.getStringExtra("url") ?: MainActivity.sdkOKSpin?.url
        // When both sources give a null or empty url, the WebView stays blank and nothing is
        // loaded.
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
