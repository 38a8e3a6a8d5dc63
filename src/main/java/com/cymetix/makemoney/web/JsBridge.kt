/*
 * Exposes native callbacks to the page loaded in the WebView. Methods marked @JavascriptInterface
 * are called by script on a WebView background thread. Most of them either answer synchronously
 * with a string, number or object, or hand work to the UI by posting EventBus events through a
 * main-looper Handler. callJava is a string-keyed dispatcher to private helpers for the clipboard,
 * device identifiers and launching or probing other apps. The loading dialog is state shared by
 * showLoading, dismissLoading and the game-jump methods, while the evaluateJavaScript variants
 * push script back into the same WebView.
 */
package com.cymetix.makemoney.web

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.Behavior
import com.cymetix.makemoney.Constants
import com.cymetix.makemoney.H5RewardHint
import com.cymetix.makemoney.Hide
import com.cymetix.makemoney.LoginIn
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.R
import com.cymetix.makemoney.RefreshTaskList
import com.cymetix.makemoney.Share
import com.cymetix.makemoney.ShareCashout
import com.cymetix.makemoney.TaskStart
import com.cymetix.makemoney.TimerTask
import com.cymetix.makemoney.api.api.UserInfo
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.dialog.DialogLoading
import com.cymetix.makemoney.ui.WebAct
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.EventCodeConversion
import com.cymetix.makemoney.utils.GoogleKit
import com.cymetix.makemoney.utils.NotificationsUtils
import com.cymetix.makemoney.utils.TLogUtils
import com.cymetix.makemoney.utils.ToastKit

import org.greenrobot.eventbus.EventBus

class JsBridge(private val mActivity: Activity, private val mWebView: WebView) {
    /**
     * Shared across bridge calls, which the WebView invokes off the main thread. showLoading
     * creates it lazily, it is reused afterwards and it is never reset to null.
     */
    @Volatile
    private var dialogLoading: DialogLoading? = null
    /**
     * Seconds left in the loading countdown. showLoading sets it, and each timer tick decrements
     * it before the dialog message is rebuilt.
     */
    var counter: Int = 0

    @JavascriptInterface
    fun watchAds(reward: Int, flag: Int) {
    }

    @JavascriptInterface
    fun isFirstInCashout(flag:Int){
        Constants.setFirst(flag)
    }

    /**
     * Opens the game URL in WebAct with the game number and the play time as text, then broadcasts
     * TaskStart to subscribers.
     */
    @JavascriptInterface
    fun play(no: String, playtime: Int, game_url: String) {
        WebAct.jump(mActivity, game_url, no, "", playtime.toString())
        EventBus.getDefault().post(TaskStart())
    }

    @JavascriptInterface
    fun HtmlSignAlready(status: Int) {

    }

    @JavascriptInterface
    fun signInSuccess(todayReward: Int, income: Int) {
    }

    /**
     * Dispatches on the method name, and an unknown or null name falls through to the empty
     * string. Results go back to script as text, so boolean outcomes arrive as "true" or "false".
     * openApp and checkAppInstall assert param with !!, so they require a non-null param.
     */
    @JavascriptInterface
    fun callJava(method: String?, param: String?): String? {
        when (method) {
            "textToClipboard" -> return textToClipboard(param)
            "getDeviceId" -> return deviceId
            "getGAid" -> return gAid
            "openApp" -> return openApp(param!!)
            "checkAppInstall" -> return checkAppInstall(param!!)
        }
        return ""
    }

    @JavascriptInterface
    fun jump2MyFragment() {
        Log.e("xxxJsBridge", "jump2MyFragment")
        // Goes through postInMain so POSTING-mode subscribers run on the UI thread.
        postInMain(MainIndex(4))
    }

    /**
     * Reports installation as the text "true" or "false" and logs the package with the result.
     */
    private fun checkAppInstall(appPackage: String): String {
        val isInstall = isInstall(appPackage, mActivity)
        TLogUtils.e("appPackage= $appPackage   isInstall=$isInstall")
        return isInstall.toString()
    }

    @JavascriptInterface
    fun jumpGameH5(gameNumber: String, url: String, event: String) {
        // Closes any dialog left by showLoading before the game activity opens.
        dismissLoading()
        Log.i("jjf", "jumpGameH5:$gameNumber" + "url" + url + "event:" + event)
        val bundle = Bundle()
        bundle.putString("no", gameNumber)
        bundle.putString("game_url", url)
        BrickfrenzyWebViewActivity.jump(mActivity, bundle)
    }

    /**
     * Same as jumpGameH5 but opens GameNewWebViewActivity and has no event argument.
     */
    @JavascriptInterface
    fun jumpNewGameH5(no: String, url: String) {
        Log.i("jjf", "jumpGameH5no:$no" + "url" + url)
        dismissLoading()
        val bundle = Bundle()
        bundle.putString("no", no)
        bundle.putString("game_url", url)
        GameNewWebViewActivity.jump(mActivity, bundle)
    }

    /**
     * Returns false for a null context or a null or empty package name. Otherwise it scans the
     * installed-package list in order and returns true on the first exact name match.
     */
    private fun isInstall(packageName: String?, context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        val pManager = context.packageManager
        //获取手机内所有应用
        val paklist = pManager.getInstalledPackages(0)
        var i = 0
        val count = paklist.size
        while (i < count) {
            val pak = paklist[i]
            if (pak.packageName == packageName) {
                return true
            }
            i++
        }
        return false
    }

    /**
     * Yields "true" only when a launch intent was found and started.
     */
    private fun openApp(appPackage: String): String {
        Log.i("jjf", "appPackage:$appPackage")
        val result = openTargetApp(mActivity, appPackage)
        return result.toString()
    }

    /**
     * Resolves the package's MAIN activities and starts the first match by explicit component. A
     * NameNotFoundException for an absent package is logged and yields false.
     */
    private fun runApp(packageName: String): Boolean {
        Log.e("xxx", "packageName=$packageName")
        var packageName = packageName
        try {
            val pi = mActivity.packageManager!!.getPackageInfo(packageName, 0)
            //根据包名寻找。
            val resolveIntent = Intent(Intent.ACTION_MAIN, null)
            resolveIntent.setPackage(pi.packageName)
            //通过setPackage()方法设置包名，这样会搜索已经安装在系统中的应用程序。重写resolveIntent对象。
            val pManager = mActivity.packageManager
            val apps = pManager.queryIntentActivities(resolveIntent, 0) //获得应用列表

            val ri = apps.iterator().next()//得到apps第一项。
            var hasLaunched: Boolean
            if ((ri != null)) {
                packageName = ri.activityInfo.packageName
                val className = ri.activityInfo.name
                val intent = Intent(Intent.ACTION_MAIN)
                intent.setComponent(ComponentName(packageName, className!!))
                mActivity.startActivity(intent)
                hasLaunched = true
            } else {
                hasLaunched = false
            }
            return hasLaunched
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("xxx", "runAppException: packageName=$packageName")
            e.printStackTrace()
        }

        return false
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher entry, which gives
     * false. Any exception from startActivity is caught and also leaves false.
     */
    private fun openTargetApp(context: Context, packageName: String): Boolean {
        var result = false
        try {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // NEW_TASK lets the launch work from any Context. CLEAR_TOP with
                // RESET_TASK_IF_NEEDED brings an existing task of the target to its launch state
                // instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                context.startActivity(intent)
                result = true
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        return result
    }

    private val gAid: String?
        get() {
            // Read from the default MMKV store under "gaid", falling back to the empty string when
            // nothing was saved.
            val storage = MMKV.defaultMMKV()
            return storage.getString("gaid", "")
        }

    private val deviceId: String
        get() = MyApp.androidID

    /**
     * Copies the text as a plain-text clip and returns "true". If the clipboard call throws, it
     * returns "false".
     */
    private fun textToClipboard(text: String?): String {
        return try {
            val cmb = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text))
            "true"
        } catch (e: java.lang.Exception) {
            "false"
        }
    }

    @JavascriptInterface
    fun getUserInfo(): UserInfo? {
        // Null whenever MyApp holds no user object.
        return MyApp.userinfo
    }

    /**
     * For counterDown above 1, shows the remaining seconds and counts down once per second. For 0
     * or 1, the dialog shows with no countdown message. onFinish does nothing, so the dialog stays
     * up until dismissLoading runs.
     */
    @JavascriptInterface
    fun showLoading(counterDown: Int) {
        this.counter = counterDown
        if (dialogLoading == null) {
            dialogLoading = DialogLoading(mActivity)
        }
        if (counterDown > 1) {
            val countDownTimer =
                object : CountDownTimer(this.counter * 1000.toLong(), 1000.toLong()) {
                    override fun onTick(millisUntilFinished: Long) {
                        counter--
                        dialogLoading?.setMessage(mActivity.getString(R.string.load_hint) + counter + " s")
                    }

                    override fun onFinish() {}
                }
            dialogLoading?.setMessage(mActivity.getString(R.string.load_hint) + counter + " s");
            // Replaces any earlier dismiss listener with one that does nothing.
            dialogLoading?.setOnDismissListener { dialog -> }
            countDownTimer.start()
        }
        dialogLoading?.show()
    }

    @JavascriptInterface
    fun dismissLoading() {
        // Does nothing if showLoading was never called, because the dialog is only created there.
        if ((dialogLoading != null)) {
            dialogLoading?.dismiss()
        }
    }

    @JavascriptInterface
    fun jump2Native(index: Int) {
        TLogUtils.e("Index:$index")
        when (index) {
            1,2 -> {
                notifyH5()
                postInMain(MainIndex(index))
            }

            3 -> {
                notifyH5()
                postInMain(MainIndex(index + 1))
            }

            5 -> {
                notifyH5()
            }

            // Unlike the other cases, LoginIn is posted straight from the bridge thread.
            6 -> EventBus.getDefault().post(LoginIn())
            7 -> postInMain(MainIndex(3))
            8 -> postInMain(MainIndex(5))
        }
    }

    @JavascriptInterface
    fun toast(msg: String?) {
        // Toasts have to be shown from the main thread, so the call is posted to the activity's
        // looper.
        Handler(mActivity.mainLooper).post { ToastKit.show(mActivity, msg) }
    }

    @JavascriptInterface
    fun token(): String {
        return MyApp.token
    }

    @JavascriptInterface
    fun area(): Int {
        // Falls back to area 1 when no user info is loaded.
        return if (MyApp.userinfo != null) MyApp.userinfo!!.area else 1
    }

    @JavascriptInterface
    fun versionName(): String {
        return MyApp.versionName
    }

    @JavascriptInterface
    fun versionCode(): Int {
        return MyApp.versionCode
    }

    @JavascriptInterface
    fun share() {
        // Posts twice, once here and again in postInMain, so the Share event is delivered one
        // main-loop turn later.
        Handler(mActivity.mainLooper).post { postInMain(Share()) }
    }

    @JavascriptInterface
    fun shareCashout(msg: String?) {
        Handler(mActivity.mainLooper).post {
            // A null message is dropped and no event is sent.
            if (msg != null) EventBus.getDefault().post(ShareCashout(msg))
        }
    }

    @JavascriptInterface
    fun cancelRedDot() {
        postInMain(Hide())
    }

    @JavascriptInterface
    fun jumpBrowser(url: String?) {
        GoogleKit.jumpBrows(mActivity, url)
    }

    @JavascriptInterface
    fun requestNotification() {
        Log.i("jjf", "requestNotification")
        // The permission request runs on the main thread.
        Handler(Looper.getMainLooper()).post {
            NotificationsUtils.requestPermission(
                mActivity
            )
        }
    }

    @JavascriptInterface
    fun checkNotification(): Boolean {
        Log.i("jjf", "checkNotification")
        // Reads the app's current notification setting synchronously and returns it to script.
        val notificationManagerCompat = NotificationManagerCompat.from(mActivity)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    @JavascriptInterface
    fun playSound() {
    }

    @JavascriptInterface
    fun showNotification(msg: String) {
        Log.i("jjf", "showNotification")
        NotificationsUtils.showNotification(mActivity, msg)
    }

    @JavascriptInterface
    fun coinReward(coin: Int, crash: Float, symbol: String, code: Int) {
        Log.i("jjf", "coinReward")
        val offerReward = SocketBean.OfferReward()
        offerReward.coins = coin
        offerReward.crash = crash.toDouble()
        offerReward.symbol = symbol
        offerReward.code = code
        SocketFactory.LUCY_CODE = offerReward.code
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(offerReward) }
    }

    @JavascriptInterface
    fun showAds(type: Int) {
        TLogUtils.e("showAds:type=$type")
        when (type) {
            5 -> Handler(Looper.getMainLooper()).post {
                val appLovinAds = AppLovinUtils.getInstance()
                appLovinAds?.createSignAds(mActivity, "")
            }

            6 ->                 //activity完成奖励reqCode=6
                Handler(Looper.getMainLooper()).post {
                    val appLovinAds = AppLovinUtils.getInstance()
                    appLovinAds?.createActivityCompleteAds(mActivity, type, "")
                }

            7 -> {
                Handler(Looper.getMainLooper()).post {
                    val appLovinAds = AppLovinUtils.getInstance()
                    appLovinAds?.createWithDrawAds(mActivity, "")
                }
            }
        }
    }


    @JavascriptInterface
    fun showNormalDialog(title: String?, msg: String?) {
    }

    @JavascriptInterface
    fun goBack() {
        // Posting RefreshTaskList before finishing lets other screens reload the list as this
        // activity closes.
        EventBus.getDefault().post(RefreshTaskList())
        mActivity.finish()
    }

    @JavascriptInterface
    fun refreshTaskList() {
        // Both events are posted directly from the bridge thread.
        EventBus.getDefault().post(RefreshTaskList())
        EventBus.getDefault().post(TimerTask())
    }

    @JavascriptInterface
    fun behaviorSDK(type: Int) {
        try {
            val eventName: String = EventCodeConversion.eventCodeToEventName(type)
            FirebaseAnalytics.getInstance(mActivity).logEvent(eventName, null)
        }catch (e:Exception){
            FirebaseAnalytics.getInstance(mActivity).logEvent("EZ"+type, null)
        }
        EventBus.getDefault().post(Behavior(type))
    }

    @JavascriptInterface
    fun refreshUserInfo() {

    }

    @JavascriptInterface
    fun buried(name: String?) {
    }

    @JavascriptInterface
    fun channel(): String {
        return "game4"
    }

    @JavascriptInterface
    fun dialogState(status: Int) {
    }

    @JavascriptInterface
    fun hello(msg: String?) {
        println("JS调用了Android的hello方法")
    }

    private fun evaluateJavaScript(webView: WebView) {
        // Calls the page's global callback with {res:1} and discards the result.
        val method = "javascript:callback({res:1})"
        webView.evaluateJavascript(method) { s -> }
    }

    private fun notifyH5() {
        // Runs 100 ms later on the main thread, because evaluateJavascript must not be called from
        // the bridge thread.
        Handler(mActivity.mainLooper).postDelayed({ evaluateJavaScript(mWebView) }, 100)
    }

    /**
     * Posting from the activity's main looper makes POSTING-mode subscribers run on the UI thread.
     */
    private fun postInMain(any: Any) {
        Handler(mActivity.mainLooper).post { EventBus.getDefault().post(any) }
    }

    /**
     * WebView requires this to be called on the main thread; the script's result is discarded.
     */
    fun evaluateJavaScript(method: String) {
        mWebView.evaluateJavascript(method) { s -> }
    }

    fun evaluateJavaScriptAndCallback(method: String, call: (String) -> Unit) {
        // call receives the script's result as the JSON-encoded string that WebView produces.
        mWebView.evaluateJavascript(method) { s -> call.invoke(s) }
    }

    @JavascriptInterface
    fun updateActivitiesTagState(num:Int){
        // Forwards the count to native subscribers as H5RewardHint.
        postInMain(H5RewardHint(num))
    }
}
