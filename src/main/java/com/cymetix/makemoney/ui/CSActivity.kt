/*
 * Web page screen that reads the url, title, no and time extras in onResume, shows the title and
 * loads the url in its WebView.
 */
package com.cymetix.makemoney.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.databinding.ActivityWebBinding

class CSActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebBinding
    var path: String = ""
    var no = ""
    var time =""
    var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        Log.i("jjf","onCreate:")

    }

    override fun onResume() {
        super.onResume()
        Log.i("jjf","onResume:")
        // Because the extras are read here, the page reloads on every resume, and a missing extra
        // becomes the text "null" through the template.
        path = "${intent.getStringExtra("url")}"
        no = "${intent.getStringExtra("no")}"
        time = "${intent.getStringExtra("time")}"
        Log.i("jjf","path:"+path)
        title = "${intent.getStringExtra("title")}"
        binding.tvTitle.text = title
        binding.webView.loadUrl(path)
    }
}
