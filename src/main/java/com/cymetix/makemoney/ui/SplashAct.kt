/*
 * Splash screen that logs launch events and then opens the main screen when MyApp.token is
 * non-empty, or the login screen otherwise. If the MeMsgHint flag is set it navigates after 1500
 * ms. Otherwise it fetches settings, which may show an app-open ad first, and the ad's result
 * picks the delay. Every delayed jump is posted on one main-thread handler, which onDestroy
 * clears. The notification-permission path logs whether permission was granted or denied, then
 * navigates the same way.
 */
package com.cymetix.makemoney.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.appevents.AppEventsLogger
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivitySplashBinding
import com.cymetix.makemoney.utils.PangleUtils

class SplashAct : BaseAct() {
    private var binding: ActivitySplashBinding? = null
    private val handle = Handler(Looper.getMainLooper())

    private var id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null != intent.extras) {
            // A missing id stays empty, and only a non-empty id sends the push behaviour event and
            // push log.
            id = intent.extras!!.getString("id", "")
        }
        Log.i("jjf", "测试id：$id")

        if (id != "") {
            Net.behavior(620230104, this)
            Net.pushLog(this, id) {
            }
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        Net.behavior(320230001, this)
        AppEventsLogger.newLogger(this).logEvent("page_normal_splash")
        // A missing key reads as true, so the settings request runs only when the flag was stored
        // as false.
        if (MMKV.defaultMMKV().getBoolean("MeMsgHint", true)) {
            jump2Next(1500)
        } else {
            getSettingInfo()
        }
    }

    private fun getSettingInfo() {
        Net.getsetting_Api(this) {
            // Flag "1" always starts the ad and "2" starts it only for a logged-in user. Any other
            // value, null included, navigates after 1 ms.
            if (it.game4_ad_flag == "1") {
                PangleAd_Start()
            } else if (it.game4_ad_flag == "2") {
                if (MyApp.token.isNotEmpty()) {
                    PangleAd_Start()
                } else {
                    jump2Next(1L)
                }
            } else {
                jump2Next(1L)
            }
        }
    }

    private fun PangleAd_Start() {
        PangleUtils.activity = this
        // Results -1 and 3 navigate, after 1500 ms and 1 ms. Results 1 and 2 only log an event and
        // do not navigate here.
        PangleUtils.loadAppOpenAds { result ->
            when (result) {
                -1 -> {
                    jump2Next(1500L)
                }
                1 -> {
                    Net.behavior(30024001, this)
                }
                2 -> {
                    Net.behavior(30024002, this)
                }
                3 -> {
                    jump2Next(1L)
                }
            }
        }
    }

    private fun jump2Next(delayMillis: Long) {
        // The token is read when the runnable fires, not when it is posted. finish() removes the
        // splash from the back stack.
        handle.postDelayed({
            if (MyApp.token.isNotEmpty()) {
                MainActivity.jump(this)
            } else {
                LoginAct.jump(this)
            }
            finish()
        }, delayMillis)
    }

    //check permission
    fun checkPermission() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(this, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), 1001)
        } else {
            enterLogin()
        }
    }

    fun enterLogin() {
        handle.postDelayed({
            if (MyApp.token.isNotEmpty()) {
                MainActivity.jump(this)
            } else {
                LoginAct.jump(this)
            }
            finish()
        }, 1500)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Net.behavior(320230114, this)
                } else {
                    Net.behavior(320230115, this)
                    // The null-safe chain saves nothing when permissionNum is null. Otherwise it
                    // stores the count plus one.
                    MyApp.permissionNum?.plus(1)?.let { MyApp.savePermissionNum(it) }
                }
                enterLogin()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing all queued runnables stops a pending jump from starting another screen or
        // calling finish() after destruction.
        handle.removeCallbacksAndMessages(null)
    }

    companion object {
        fun jump(context: Activity) {
            context.startActivity(Intent(context, SplashAct::class.java))
            // Passing zero for both animations makes the transition instant.
            context.overridePendingTransition(0, 0)
        }
    }
}
