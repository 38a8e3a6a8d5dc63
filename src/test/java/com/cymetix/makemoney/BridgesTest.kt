package com.cymetix.makemoney

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cymetix.makemoney.TestSupport.backend
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.TestSupport.waitUntil
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.dialog.DialogNewReceiveCoin
import com.cymetix.makemoney.ui.CashFragment
import com.cymetix.makemoney.ui.HistoryActivity
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.ui.WebAct
import com.cymetix.makemoney.ui.WebTaskAct
import com.cymetix.makemoney.ui.WebViewActivity
import com.cymetix.makemoney.ui.okspin.OKSpinJsBridge
import com.cymetix.makemoney.ui.okspin.WebOfferwallAct
import com.cymetix.makemoney.utils.AESUtils
import com.cymetix.makemoney.utils.EventCodeConversion
import com.cymetix.makemoney.web.BrickfrenzyWebViewActivity
import com.cymetix.makemoney.web.GameNewWebViewActivity
import com.cymetix.makemoney.web.JsBridge
import com.cymetix.makemoney.web.SocketFactory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.MessageDigest
import java.time.Duration

/** Jobs H1, H3, H4 (what pages ask of the app), G4 (device heartbeats), G6 (behaviour reports), D9. */
@RunWith(AppTestRunner::class)
class BridgesTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun mainScreen(): MainActivity {
        signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    /** The cash tab's page bridge, as the page sees it ("sonic"). */
    private val cashPage get() = shadowOf(CashFragment.webView).getJavascriptInterface("sonic") as JsBridge

    private fun idle(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")

    private fun drain(from: Activity) { while (shadowOf(from).nextStartedActivity != null) Unit }

    private fun behaviors(type: Int) = backend.http.requests("api/behavior").count { it["type"] == type.toString() }

    /** An app the device has installed, with an activity answering [filter]. */
    private fun install(pkg: String, filter: IntentFilter = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }) {
        val pm = shadowOf(app.packageManager)
        val activity = ComponentName(pkg, "$pkg.Main")
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, filter)
    }

    @Test
    fun `H1 a page's jumps, reward hint and Google sign-in reach the main screen`() {
        val main = mainScreen()
        val page = cashPage
        for ((call, tab) in listOf(1 to 1, 2 to 3, 3 to 4, 7 to 5, 8 to 2)) {
            page.jump2Native(call); idle(Duration.ofMillis(200))
            assertEquals("jump2Native($call)", tab, main.currentIndex)
        }
        page.jump2MyFragment(); idle(Duration.ofMillis(200))
        assertEquals(4, main.currentIndex)
        page.jump2Native(5); idle(Duration.ofMillis(200))
        assertEquals("javascript:callback({res:1})", shadowOf(CashFragment.webView).lastEvaluatedJavascript)

        val hint = main.findViewById<TextView>(R.id.tvRewardHint)
        page.updateActivitiesTagState(3); idle(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals("3", hint.text.toString())
        page.updateActivitiesTagState(0); idle(Duration.ofMillis(200))
        assertEquals(View.GONE, hint.visibility)
        page.shareCashout(null); idle(Duration.ofMillis(200)) // nothing to share: no event
        @Suppress("DEPRECATION") CashFragment().setUserVisibleHint(true) // the pager marks a page visible before its view exists

        drain(main)
        page.jump2Native(6); idle(Duration.ofMillis(200))
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.action)
        assertEquals(1001, signIn.requestCode)

        // The cash page leaves keys it doesn't handle to the activity.
        val cash = main.supportFragmentManager.fragments.filterIsInstance<CashFragment>().single()
        assertFalse(cash.onKeyDown(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)))
    }

    @Test
    fun `H1 a page opens screens, other apps, the browser and a notification`() {
        val main = mainScreen()
        val page = cashPage
        drain(main)
        page.play("T7", 30, "https://play.example/t7")
        started(main).let {
            assertEquals(WebAct::class.java.name, it.component?.className)
            assertEquals(listOf("https://play.example/t7", "T7", "30"), listOf("url", "no", "time").map(it::getStringExtra))
        }
        page.jumpGameH5("G1", "https://game.example/1", "e")
        started(main).let {
            assertEquals(BrickfrenzyWebViewActivity::class.java.name, it.component?.className)
            assertEquals("https://game.example/1", it.getStringExtra("game_url"))
        }
        page.jumpNewGameH5("G2", "https://game.example/2")
        assertEquals(GameNewWebViewActivity::class.java.name, started(main).component?.className)
        page.jumpBrowser("https://browse.example/")
        started(main).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://browse.example/", it.dataString) }

        install("com.other.app")
        assertEquals("true", page.callJava("openApp", "com.other.app"))
        assertEquals("com.other.app", started(main).component?.packageName)
        assertEquals("false", page.callJava("openApp", "com.not.there"))

        page.showNotification("You earned 50 coins")
        val note = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).allNotifications.last()
        assertEquals("You earned 50 coins", shadowOf(note).contentText)
        assertEquals(WebTaskAct::class.java.name, shadowOf(note.contentIntent).savedIntent.component?.className)

        page.goBack()
        assertTrue(main.isFinishing)
    }

    @Test
    fun `H1 a page reads values and copies text`() {
        val token = signIn()
        val host = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val page = shadowOf(host.webView).getJavascriptInterface("sonic") as JsBridge
        assertEquals("true", page.callJava("textToClipboard", "INVITE42"))
        assertEquals("INVITE42", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("a1b2c3d4e5f60718", page.callJava("getDeviceId", null))
        MMKV.defaultMMKV().putString("gaid", "gaid-7")
        assertEquals("gaid-7", page.callJava("getGAid", null))
        install("com.other.app")
        assertEquals("true", page.callJava("checkAppInstall", "com.other.app"))
        assertEquals("false", page.callJava("checkAppInstall", "com.not.there"))
        assertEquals("", page.callJava("noSuchMethod", "x"))
        assertEquals(token, page.token())
        assertEquals(MyApp.userinfo!!.area, page.area())
        assertEquals(listOf(MyApp.versionName, MyApp.versionCode, "game4"), listOf(page.versionName(), page.versionCode(), page.channel()))
        assertTrue(page.checkNotification())
        MyApp.userinfo = null
        assertEquals(1, page.area())

        page.toast("Saved"); idle(Duration.ZERO)
        assertEquals("Saved", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        page.showLoading(3)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idle(Duration.ofMillis(1500)) // ticks at 0 and 1 s
        assertTrue(loading.findViewById<TextView>(R.id.tvText).text.endsWith(" 1 s"))
        page.dismissLoading()
        assertFalse(loading.isShowing)
    }

    @Test
    fun `H1 a page's ads, rewards and task refresh`() {
        val main = mainScreen()
        val page = cashPage
        for (type in listOf(5, 7)) { // sign-in and withdraw videos
            page.showAds(type)
            waitUntil(what = "ad $type's reward reported to the page") {
                shadowOf(CashFragment.webView).lastEvaluatedJavascript == "javascript:userReward({type:\"$type\",status:\"4\"})"
            }
        }
        val tasks = backend.http.count("api/ing_task_index")
        page.refreshTaskList()
        waitUntil(what = "in-progress tasks") { backend.http.count("api/ing_task_index") > tasks }

        page.coinReward(120, 1.2f, "$", 9); idle(Duration.ZERO)
        assertEquals(9, SocketFactory.LUCY_CODE)
        val root = main.findViewById<ViewGroup>(android.R.id.content)
        assertTrue((0 until root.childCount).any { root.getChildAt(it) is DialogNewReceiveCoin })

        // behaviorSDK reaches Firebase only: nothing is sent to api/behavior.
        val before = behaviors(320230014)
        page.behaviorSDK(320230014); idle(Duration.ofMillis(600)); settle(300)
        assertEquals(before, behaviors(320230014))
    }

    private fun faqPage(extra: Map<String, Any> = emptyMap()): WebViewActivity {
        val args = bundleOf("url" to "https://faq.example/build/index.html", "title" to "FAQ", *extra.toList().toTypedArray())
        return open(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtras(args))
    }

    @Test
    fun `H3 a page in WebViewActivity covers itself, copies, shares, opens, binds Google and closes`() {
        val token = signIn()
        val web = faqPage()
        val page = shadowOf(web.mBinding.webview).getJavascriptInterface("sonic") as WebViewActivity.WebViewJs
        page.showOverlay(); settle(100)
        assertEquals(View.VISIBLE, web.mBinding.viewTop.visibility)
        page.dismissOverlay(); settle(100)
        assertEquals(View.GONE, web.mBinding.viewTop.visibility)
        assertEquals(listOf(token, "makemoney"), listOf(page.token(), page.channel()))

        assertEquals("", page.callJava("textToClipboard", "CODE9")); settle(100)
        assertEquals("CODE9", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("copy", ShadowToast.getTextOfLatestToast())
        assertEquals("true", page.callJava("checkAppInstall", app.packageName))
        assertEquals("false", page.callJava("checkAppInstall", "com.not.there"))
        page.callJava("openApp", "com.not.there")
        assertEquals("未安装com.not.there", ShadowToast.getTextOfLatestToast())

        drain(web)
        page.share(); settle(100)
        started(web).let { assertEquals(Intent.ACTION_SEND, it.action); assertEquals(MyApp.userinfo!!.share_txt, it.getStringExtra(Intent.EXTRA_TEXT)) }
        assertEquals("javascript:callback({res:1,type:'share'})", shadowOf(web.mBinding.webview).lastLoadedUrl)
        opened.last().pause().resume() // back from the share sheet the page keeps its state
        assertEquals("javascript:callback({res:1,type:'share'})", shadowOf(web.mBinding.webview).lastLoadedUrl)
        // Other sites open outside, away from the page's bridge; so does a messaging link, if an app takes it.
        val client = shadowOf(web.mBinding.webview).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(web.mBinding.webview, "https://other.example/x"))
        assertEquals("https://other.example/x", started(web).dataString)
        shadowOf(app).checkActivities(true)
        try { client.shouldOverrideUrlLoading(web.mBinding.webview, "tg://resolve?domain=help") } finally { shadowOf(app).checkActivities(false) }
        assertEquals("javascript:callback({res:1,type:'share'})", shadowOf(web.mBinding.webview).lastLoadedUrl)
        val task = faqPage(mapOf("url" to "https://faq.example/task?lang=en", "no" to "T9"))
        assertEquals("https://faq.example/task?lang=en&no=T9&token=$token", shadowOf(task.mBinding.webview).lastLoadedUrl)
        page.play("N3", "45", "https://play.example/n3"); settle(100)
        started(web).let {
            assertEquals(WebViewActivity::class.java.name, it.component?.className)
            assertEquals(45, it.getIntExtra("play_time", 0))
        }
        page.jump2Native(6); settle(100) // Google bind (B6): the picked account is bound to this user
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, -1, Intent()
            .putExtra(GoogleSignIn.EXTRA_ID, "g-faq").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "idt-faq").putExtra(GoogleSignIn.EXTRA_EMAIL, "faq@example.com"))
        waitUntil(what = "the page told of the bind") { shadowOf(web.mBinding.webview).lastLoadedUrl.contains("googleBind") }
        assertEquals("javascript:callback({res:1, type:'googleBind',token:'${MyApp.token}'})", shadowOf(web.mBinding.webview).lastLoadedUrl)
        assertEquals(listOf(backend.http.user(token)!!.id, "faq@example.com"), backend.http.user(MyApp.token)!!.let { listOf(it.id, it.email) })
        page.jump2Native(8); settle(100)
        assertTrue(web.isFinishing)
    }

    @Test
    fun `D9 the help page's customer-service button opens the area's contact, and its file chooser hands the page a picture`() {
        signIn()
        val web = faqPage()
        waitUntil(what = "the area's contact") { backend.http.requests("api/setting_info").any { it["key"] == "customerService_${MyApp.userinfo!!.area}" } }
        val button = web.findViewById<View>(R.id.iv_customer_service)
        assertEquals(View.VISIBLE, button.visibility)
        val reports = behaviors(61)
        drain(web)
        var contact: Intent? = null
        waitUntil(what = "the contact opened") { button.performClick(); contact = shadowOf(web).nextStartedActivity; contact != null }
        assertEquals(Intent.ACTION_VIEW, contact!!.action)
        assertEquals("https://t.me/makemoney_help", contact!!.dataString)
        waitUntil(what = "the click's report") { behaviors(61) > reports }

        var picked: Array<Uri>? = arrayOf()
        idle(Duration.ofSeconds(1)) // the picker ignores a second open within 600 ms
        shadowOf(web.mBinding.webview).webChromeClient.onShowFileChooser(web.mBinding.webview, ValueCallback { picked = it }, Chooser)
        settle(100)
        assertTrue(started(web).component!!.className.startsWith("com.luck.picture.lib"))
        // The picker answers with the picture the user chose.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = "/sdcard/DCIM/id.jpg" }))
        assertEquals(listOf(Uri.parse("file:///sdcard/DCIM/id.jpg")), picked!!.toList())

        // A timed page hides the button.
        assertEquals(View.GONE, faqPage(mapOf("play_time" to 30)).findViewById<View>(R.id.iv_customer_service).visibility)
    }

    @Test
    fun `H4 the offer wall's page opens offers in the browser and closes`() {
        val wall = Robolectric.buildActivity(WebOfferwallAct::class.java).setup().get() // its page: C9
        val web = wall.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        val page = shadowOf(web).getJavascriptInterface("sonic") as OKSpinJsBridge
        page.openBrowser("https://offers.example/o/1")
        started(wall).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://offers.example/o/1", it.dataString)
            assertTrue(it.hasCategory(Intent.CATEGORY_BROWSABLE))
            assertNull(it.`package`)
        }
        page.openBrowser("intent://o/2#Intent;scheme=https;package=com.android.chrome;end")
        started(wall).let { assertEquals("https://o/2", it.dataString); assertEquals("com.android.chrome", it.`package`) }

        // On Huawei the default browser is named.
        ShadowBuild.setManufacturer("HUAWEI")
        install("com.huawei.browser", IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        page.openBrowser("https://offers.example/o/3")
        assertEquals("com.huawei.browser", started(wall).`package`)

        page.close()
        assertTrue(wall.isFinishing)
    }

    /** The plain text of a heartbeat's key: AES with zero padding, then PKCS5. */
    private fun heartbeat(path: String): String =
        AESUtils.decrypt(backend.http.requests(path).last()["key"])!!

    @Test
    fun `G4 the main screen reports the device in three heartbeats`() {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        val counts = listOf("heartbeat1", "heartbeat2", "heartbeat3").map(backend.http::count)
        mainScreen()
        waitUntil(what = "heartbeats 1 and 2") { backend.http.count("heartbeat1") > counts[0] && backend.http.count("heartbeat2") > counts[1] }
        assertEquals(counts[2], backend.http.count("heartbeat3"))
        idle(Duration.ofSeconds(10))
        waitUntil(what = "heartbeat 3") { backend.http.count("heartbeat3") > counts[2] }

        val h1 = heartbeat("heartbeat1")
        assertTrue(h1, h1.startsWith("&${Build.BRAND}|"))
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        assertTrue(h1, h1.contains("&a1b2c3d4e5f60718&${info.versionName}&false&")) // android id, version, vpn
        assertTrue(h1, h1.endsWith("&true&false&false&heart&ez-money")) // charging, developer mode, root
        val h2 = heartbeat("heartbeat2")
        val sha1 = MessageDigest.getInstance("SHA1").digest(android.content.pm.Signature("30820122").toByteArray())
            .joinToString("") { "%02X:".format(it) }
        assertTrue(h2, h2.startsWith("&${info.versionCode}&"))
        assertTrue(h2, h2.contains("&$sha1&")) // the app's signature
        val h3 = heartbeat("heartbeat3")
        assertTrue(h3, h3.contains("&${Constants.gaid}&false&"))
        assertTrue(h3, h3.endsWith("&heart&ez-money"))
    }

    @Test
    fun `G6 a click sends its behaviour report`() {
        val main = mainScreen()
        val before = behaviors(320230014)
        main.findViewById<View>(R.id.relaVideo).performClick()
        waitUntil(what = "the report") { behaviors(320230014) > before }
        // Its Firebase event is named from the code; an unlisted code gets a generated name.
        assertEquals("main_click_topVideoDes", EventCodeConversion.eventCodeToEventName(320230014))
        assertEquals("unknown3_320230005", EventCodeConversion.eventCodeToEventName(320230005))
    }
}
