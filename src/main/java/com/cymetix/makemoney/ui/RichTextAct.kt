/*
 * Displays one article fetched by id: the title and timestamp go into text views, and the HTML
 * body is rendered in a WebView. onCreate reads the id from the intent, configures the WebView,
 * and installs a WebViewClient through addJSInterface. Only then does it call getData, so the
 * client is in place before any content loads. When a page finishes loading, the client injects
 * script that makes every image call window.imagelistener.openImage with its src, and SSL errors
 * are routed to a confirmation dialog.
 */
package com.cymetix.makemoney.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.lxj.xpopup.XPopup
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.api.Article
import com.cymetix.makemoney.api.api.HelpInfo
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.databinding.ActRichTextBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

class RichTextAct : BaseAct() {
    private lateinit var binding: ActRichTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActRichTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        Net.behavior(320230039, this)

        // Defaults to 0 when the activity is started without the "id" extra; jump always supplies
        // it.
        val articleId = intent.getIntExtra("id", 0)

        val webSettings = binding.webview.settings
        // 设置WebView支持JavaScript
        webSettings.javaScriptEnabled = true
        // 是否可以访问Content Provider的资源
        webSettings.setAllowContentAccess(true)
        // 开启数据库存储API
        webSettings.setDatabaseEnabled(true)
        // 启用Dom Storage API
        webSettings.domStorageEnabled = true
        // 保存表单数据
        webSettings.setSaveFormData(true)
        // 缩放内容以适应屏幕
        webSettings.loadWithOverviewMode = true

        // 返回
        binding.imgView.setOnClickListener {
            finish()
        }

        //add interface
        addJSInterface()
        // Called after addJSInterface so that the WebViewClient, and with it the image click
        // injection, is installed before loadDataWithBaseURL runs.
        getData(articleId)
    }

    fun getData(articleId: Int) {
        EasyHttp.post(this)
            .api(Article().apply { id = articleId })
            .request(object : HttpCallback<HttpData<HelpInfo>>(null) {
                override fun onSucceed(result: HttpData<HelpInfo>?) {
                    dismissLoading()
                    super.onSucceed(result)
                    val item = result?.data
                    if (item != null) {
                        binding.text.text = item.name
                        // create_time is treated as seconds and multiplied by 1000 to get the
                        // milliseconds Date expects, e.g. 1500 becomes 1500000.
                        binding.time.text = stampToDate(item.create_time * 1000)
                        // With a null base URL the document has no site to resolve against, so
                        // only absolute URLs in content reach real resources.
                        binding.webview.loadDataWithBaseURL(null, item.content, "text/html", "UTF-8", null)
                    }
                }

                override fun onFail(e: Exception?) {
                    dismissLoading()
                    super.onFail(e)
                }
            })
    }

    @SuppressLint("SimpleDateFormat")
    fun stampToDate(s: Long): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM HH:mm")
        val date = Date(s)
        return simpleDateFormat.format(date)
    }

    /**
     * Works only once the DOM is built, which is why onPageFinished calls it; images added by the
     * page afterwards get no handler. It runs through a javascript: URL, which has effect only
     * while JavaScript is enabled in the settings.
     */
    private fun addImageClickListener(webView: WebView) {
        webView.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    objs[i].onclick=function()      " +
                    "{          window.imagelistener.openImage(this.src);      " +
                    "}  }" + "})()"
        )
    }

    private fun returnImageUrlsFromHtml(html: String): Array<String>? {
        val imgSrcList = mutableListOf<String>()
        val p = Pattern.compile(
            "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png" +
                    "|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
            Pattern.CASE_INSENSITIVE
        )
        val m: Matcher = p.matcher(html)
        var quote: String?
        var src: String?
        while (m.find()) {
            quote = m.group(1)
            src = if (quote != null && quote.trim().isNotEmpty()) m.group(2)
            else m.group(2).split("//s+")[0]
            src?.let { imgSrcList.add(it) }
        }
        return if (imgSrcList.size == 0) {
            Log.e("imageSrcList", "资讯中未匹配到图片链接")
            null
        } else {
            imgSrcList.toTypedArray()
        }
    }

    private fun addJSInterface() {
        binding.webview.webViewClient = object : WebViewClient() {
            // JavaScript is re-enabled here and in onPageStarted before the injected javascript:
            // URL runs, since that script does nothing without it.
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.settings?.javaScriptEnabled = true
                super.onPageFinished(view, url)
                // html加载完成之后，添加监听图片的点击js函数
                addImageClickListener(view!!)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                view.settings.javaScriptEnabled = true
                super.onPageStarted(view, url, favicon)
            }

            // Does not call super, whose default cancels the load; instead the load waits on the
            // dialog, where the first callback proceeds and the second cancels.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                XPopup.Builder(this@RichTextAct)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm(
                        "Msg", getString(R.string.ssl_error),
                        getString(R.string.cancel), getString(R.string.confirm),
                        { handler?.proceed() }, { handler?.cancel() }, false
                    )
                    .show()
            }
        }
    }

    companion object {
        /**
         * Stores id under the "id" key that onCreate reads, and suppresses the transition
         * animation.
         */
        fun jump(context: Activity, id: Int) {
            val intent = Intent(context, RichTextAct::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }
}
