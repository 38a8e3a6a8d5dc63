/*
 * Drives the app's start-up and account flows under Robolectric against a fake backend
 * (backend.http), which records every request and holds seeded users. Each test works real
 * activities and then checks both the screen reached and what was sent. The helpers at the top
 * find XPopup dialogs on the activity's content view and fill the invite dialog. login and
 * googleLogin build the login screen with notifications already granted and answer the Google
 * account chooser with a result intent. Tests share static state on MyApp, MainActivity, Constants
 * and MMKV, so several reset it before acting, and they wait on waitUntil conditions before
 * asserting on asynchronous results.
 */
package com.cymetix.makemoney

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.cymetix.makemoney.TestSupport.backend
import com.cymetix.makemoney.TestSupport.next
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.TestSupport.waitUntil
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.dialog.DialogBubble
import com.cymetix.makemoney.dialog.DialogInputInvite
import com.cymetix.makemoney.dialog.DialogProxyInfo
import com.cymetix.makemoney.dialog.risk.IdUtils
import com.cymetix.makemoney.ui.LoginAct
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.ui.SettingActivity
import com.cymetix.makemoney.ui.SplashAct
import com.cymetix.makemoney.ui.WebAct
import com.cymetix.makemoney.utils.NotificationsUtils
import com.cymetix.makemoney.utils.PangleUtils
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The popup of type [T] the activity shows now (XPopup puts it over the content view), or null. */
inline fun <reified T : View> popup(a: Activity): T? =
    a.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<T>().firstOrNull()

/** Types [code] in the invite-code dialog and taps "next". */
fun enterInvite(a: Activity, code: String) {
    // The !! makes the test fail with a null-pointer error when no invite dialog is showing.
    val d = popup<DialogInputInvite>(a)!!
    d.findViewById<EditText>(R.id.etInviteCode).setText(code)
    // Both views are looked up inside the dialog, not the activity, so the helper works whichever
    // activity hosts it, as the login and settings tests both use it.
    d.findViewById<View>(R.id.tvNext).performClick()
}

/** Jobs A1–A5, G1, G5, G9, G10: start-up and account. */
@RunWith(AppTestRunner::class)
class StartAccountTest : AppTest() {
    private fun login(): LoginAct {
        // Granting the notification permission before setup keeps these tests apart from the
        // permission flow, which G9 exercises with the permission left ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(LoginAct::class.java).setup().get()
    }

    /** Ticks the privacy box, taps Google and answers as the account chooser does for [email]. */
    private fun googleLogin(email: String): LoginAct {
        val login = login()
        // The policy box must be ticked first; A2 shows that without it the login buttons only
        // raise a bubble.
        login.findViewById<View>(R.id.checkPolicy).performClick()
        login.findViewById<View>(R.id.googleLogin).performClick()
        settle(100)
        // An account left cached by an earlier sign-in: the first tap only signs out.
        if (shadowOf(login).peekNextStartedActivityForResult() == null) login.findViewById<View>(R.id.googleLogin).performClick()
        // Taking the result-started intent consumes it, and the plain nextStartedActivity call
        // drains the same start from the ordinary queue, so later peek and next calls see only
        // what follows login, as A3's null check needs.
        val asked = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, asked.intent.action)
        // The id token sent back here must come out as the "auth" field of api/login and as the
        // MMKV "gaid" value, both of which A3 checks.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra(GoogleSignIn.EXTRA_ID, "g-$email").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "idt-$email")
            .putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ann"))
        // Login finishes asynchronously; a non-empty MyApp.token marks the backend reply as
        // handled, which is why A3 clears the token before a second call.
        waitUntil(what = "google login") { MyApp.token.isNotEmpty() }
        settle(100)
        return login
    }

    @Test
    fun `A1 a new install goes from the splash to the login screen, a stored token to the main screen`() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // The splash finishes itself once its start-up work is done, and next then checks which
        // activity it started.
        waitUntil(what = "splash done") { splash.isFinishing }
        next(splash, LoginAct::class.java)

        // signIn leaves a token behind, so the second splash takes the stored-token branch to the
        // main screen.
        signIn()
        val again = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        waitUntil(what = "splash done") { again.isFinishing }
        next(again, MainActivity::class.java)
    }

    @Test
    fun `A1 a tapped push reports its id, the open ad is shown on the splash when the setting asks for it`() {
        MMKV.defaultMMKV().encode("MeMsgHint", false)
        // The push id travels in the "id" extra and must reach the backend as push_id in
        // api/push_log.
        val splash = Robolectric.buildActivity(SplashAct::class.java, Intent().putExtra("id", "77")).setup().get()
        waitUntil(what = "splash done") { splash.isFinishing }
        assertEquals("77", backend.http.requests("api/push_log").last()["push_id"])
        assertEquals("game4_ad_flag", backend.http.requests("api/setting_info").last()["key"])
        // PangleUtils.activity pointing at this splash is the sign that the open ad was handed the
        // splash to show on.
        assertEquals(splash, PangleUtils.activity)
        next(splash, LoginAct::class.java)
    }

    @Test
    fun `A2 a guest signs in once the privacy box is ticked`() {
        val login = login()
        login.findViewById<View>(R.id.guestLogin).performClick()
        // Without the box ticked, a guest tap only shows a DialogBubble and starts no activity.
        assertNotNull(popup<DialogBubble>(login))
        assertNull(shadowOf(login).peekNextStartedActivity())

        login.findViewById<View>(R.id.checkPolicy).performClick()
        login.findViewById<View>(R.id.guestLogin).performClick()
        waitUntil(what = "guest login") { login.isFinishing }
        next(login, MainActivity::class.java)
        // The guest account has no Google link on the backend, and loginType 0 marks it, against 1
        // for Google in A3.
        assertFalse(backend.http.user(MyApp.token)!!.google)
        assertEquals(0, MyApp.loginType)
        assertEquals("1.3.1", backend.http.requests("api/tourist_login").last()["version"])
    }

    @Test
    fun `A3 Google sign-in stores the account's token and asks a new account for an invite code`() {
        val login = googleLogin("ann@example.com")
        val user = backend.http.userByEmail("ann@example.com")!!
        assertEquals(user.token, MyApp.token)
        assertEquals(1, MyApp.loginType)
        assertEquals("idt-ann@example.com", MMKV.defaultMMKV().decodeString("gaid", ""))
        val sent = backend.http.requests("api/login").last()
        // type "2" marks a Google login, and the display name from the chooser result is sent as
        // nickname.
        assertEquals("2", sent["type"]); assertEquals("idt-ann@example.com", sent["auth"]); assertEquals("Ann", sent["nickname"])
        assertNotNull(popup<DialogInputInvite>(login))
        // A new account gets the invite dialog and stays on the login screen until a code is bound
        // or skipped.
        assertNull(shadowOf(login).peekNextStartedActivity())

        // A known account (proxy_t 0) goes straight on to the main screen.
        MyApp.saveToken("")
        val again = googleLogin("ann@example.com")
        next(again, MainActivity::class.java)
        // The success toast confirms the known-account branch.
        assertEquals(again.getString(R.string.log_in_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `A3 a cancelled account chooser shows its code, Google stays unbound`() {
        val login = login()
        login.findViewById<View>(R.id.checkPolicy).performClick()
        login.findViewById<View>(R.id.googleLogin).performClick()
        settle(100)
        // Same cached-account double tap as in googleLogin.
        if (shadowOf(login).peekNextStartedActivityForResult() == null) login.findViewById<View>(R.id.googleLogin).performClick()
        val asked = shadowOf(login).nextStartedActivityForResult
        // A cancel with no data intent must end in an error toast carrying the status code and
        // leave the token empty.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        settle(100)
        assertTrue(ShadowToast.showedToast("google login failed code 12501"))
        assertEquals("", MyApp.token)
    }

    @Test
    fun `A4 the privacy policy opens in the web screen`() {
        val login = login()
        login.findViewById<View>(R.id.textPolicy).performClick()
        val page = shadowOf(login).nextStartedActivity
        assertEquals(WebAct::class.java.name, page.component!!.className)
        // The policy link opens WebAct with the page address in its "url" extra.
        assertEquals("https://policy.example/privacy", page.getStringExtra("url"))
    }

    @Test
    fun `A5 after a Google sign-in the inviter's code binds the account and opens the main screen`() {
        // The second argument of seedUser becomes the balance, as G1 shows with 70; the returned
        // token finds the user, whose code() is what an invitee enters.
        val inviterToken = backend.http.seedUser("", 0)
        val inviter = backend.http.user(inviterToken)!!.code()
        val login = googleLogin("bob@example.com")
        enterInvite(login, inviter)
        waitUntil(what = "bound") { login.isFinishing }
        // Binding is checked on the backend: the new account's inviter field holds the inviter's
        // id.
        assertEquals(backend.http.user(inviterToken)!!.id, backend.http.userByEmail("bob@example.com")!!.inviter)
        // isBindInviteCode is static and stays set into later tests, which is why the Settings
        // test resets it at both ends.
        assertTrue(MainActivity.isBindInviteCode)
        next(login, MainActivity::class.java)
    }

    @Test
    fun `A5 an empty code is refused with its message, a refused code keeps the dialog, skip goes on`() {
        val login = googleLogin("cy@example.com")
        // An empty code is refused locally with a toast and does not close the dialog.
        enterInvite(login, "")
        assertEquals("Invitation code has not been entered.", ShadowToast.getTextOfLatestToast())
        // Binding one's own code must leave inviter null on the backend and open no screen, so the
        // dialog stays for tvClose.
        enterInvite(login, backend.http.userByEmail("cy@example.com")!!.code()) // one's own code
        settle()
        assertNull(backend.http.userByEmail("cy@example.com")!!.inviter)
        assertNull(shadowOf(login).peekNextStartedActivity())
        // Closing the dialog skips binding and still goes on to the main screen.
        popup<DialogInputInvite>(login)!!.findViewById<View>(R.id.tvClose).performClick()
        next(login, MainActivity::class.java)
        assertTrue(login.isFinishing) // back from the main screen doesn't lead to the login screen
    }

    @Test
    fun `A5 from Settings a Google user binds a code, later the inviter is shown instead`() {
        // Reset so a bind from an earlier test does not carry over; it is reset again at the end.
        MainActivity.isBindInviteCode = false
        val inviter = backend.http.seedUser("", 0).let { backend.http.user(it)!!.code() }
        val token = signIn("dee@example.com")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // For a Google user the invite row is visible in Settings.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.setting_invite).visibility)
        settings.findViewById<View>(R.id.setting_invite).performClick()
        // The dialog appears only after an asynchronous step, hence the longer 12000 limit.
        waitUntil(12000, "invite dialog") { popup<DialogInputInvite>(settings) != null }
        enterInvite(settings, inviter)
        waitUntil(what = "bound") { settings.isFinishing }
        // The inviter stored for this user on the backend must map back to the same code.
        assertEquals(inviter, backend.http.users().first { it.id == backend.http.user(token)!!.inviter }.code())
        next(settings, MainActivity::class.java)

        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Once the refreshed user info reports is_bind_proxy 1, the same row opens DialogProxyInfo
        // with the inviter's code instead of the input dialog.
        waitUntil(what = "user info") { MyApp.userinfo!!.is_bind_proxy == 1 }
        again.findViewById<View>(R.id.setting_invite).performClick()
        assertEquals(inviter, popup<DialogProxyInfo>(again)!!.findViewById<TextView>(R.id.tvInviteCode).text.toString())
        MainActivity.isBindInviteCode = false
    }

    @Test
    fun `G1 the app starting with a token loads the user info and the invite reward, with the app's headers and params`() {
        val token = backend.http.seedUser("", 70)
        MyApp.saveToken(token)
        MyApp.userinfo = null
        MyApp.inviteReward = 0
        (RuntimeEnvironment.getApplication() as MyApp).onCreate()
        waitUntil(what = "start requests") { MyApp.userinfo != null && MyApp.inviteReward != 0 }
        assertEquals(70, MyApp.userinfo!!.balance.toInt())
        assertEquals(300, MyApp.inviteReward)
        val sent = backend.http.requests("api/index").last()
        // Every request carries the app's channel and versionCode params, checked here on
        // api/index.
        assertEquals("game4", sent["channel"]); assertEquals("22", sent["versionCode"])
    }

    @Test
    fun `G5 the install referrer is reported once per install`() {
        val app = RuntimeEnvironment.getApplication()
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val pm = shadowOf(app.packageManager)
        // An installed Play Store package, its referrer service and the matching intent filter let
        // the install-referrer client find and bind the service.
        pm.installPackage(PackageInfo().apply {
            packageName = store.packageName; @Suppress("DEPRECATION") versionCode = 83_000_000
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        pm.addServiceIfNotPresent(store)
        pm.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // The Play Store's referrer service answering.
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            // The stub's c returns a Bundle with referrer, version and begin time; only the
            // referrer is checked, inside the JSON sent under "key".
            override fun c(b: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=friend"); putString("install_version", "1.3.1"); putLong("install_begin_timestamp_seconds", 1700000000) }
        })
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil(what = "attribution") { backend.http.count("api/attribution") == 1 }
        val sent = com.google.gson.JsonParser.parseString(backend.http.requests("api/attribution")[0]["key"]).asJsonObject
        assertEquals("utm_source=friend", sent["installReferrer"].asString)
        // A second main screen must not report again, so the count stays at one after it settles.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertEquals(1, backend.http.count("api/attribution"))
    }

    @Test
    fun `G10 the advertising id comes from Play services, and reads as missing without them`() {
        val app = RuntimeEnvironment.getApplication()
        var id = ""
        // The call runs on its own thread and is joined, so it is made off the main thread and id
        // is set before the assert.
        Thread { id = IdUtils.getGAID(app) }.apply { start(); join() }
        assertEquals("GAID=null", id)
        // The Play Store and Play services, signed with the first Google certificate play-services-basement checks against.
        val cert = ReflectionHelpers.getStaticField<Array<Any>>(Class.forName("com.google.android.gms.common.zzm"), "zza")[0]
        // Signature wraps the raw certificate bytes returned by the reflective call.
        val google = Signature(ReflectionHelpers.callInstanceMethod<ByteArray>(cert, "zzf"))
        for (p in listOf("com.android.vending", "com.google.android.gms")) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = p; @Suppress("DEPRECATION") versionCode = 24_000_000; @Suppress("DEPRECATION") signatures = arrayOf(google)
            applicationInfo = ApplicationInfo().apply { packageName = p }
        })
        // Its advertising-id service answering getId (1) and isLimitAdTrackingEnabled (2).
        val service = Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, ComponentName("com.google.android.gms", "AdIdService"), object : Binder() {
            // Every transaction succeeds: code 1 replies with the fixed id string, any other code
            // writes 0, read as limit-ad-tracking off.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) =
                true.also { reply!!.writeNoException(); if (code == 1) reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d") else reply.writeInt(0) }
        })
        // Constants.gaid is cleared so the assertion sees the id fetched by this run.
        Constants.gaid = ""
        signIn()
        open(MainActivity::class.java)
        // The fetched id must be stored under MMKV "gaid" and mirrored in Constants.gaid.
        waitUntil(what = "the stored advertising id") { MMKV.defaultMMKV().getString("gaid", "") == "38400000-8cf0-11bd-b23e-10b96e40000d" }
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", Constants.gaid)
    }

    @Test
    fun `G9 the login screen asks for notifications, denials are counted, after two the settings page opens`() {
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        // With the permission not granted, the login screen requests POST_NOTIFICATIONS by itself
        // at setup.
        assertTrue(shadowOf(login).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        // Results are fed by hand with request code 1001: deny, grant, deny, then an empty result
        // leave the count at 2, so a grant does not reset it and empty arrays are not counted.
        login.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.POST_NOTIFICATIONS), denied)
        login.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        login.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.POST_NOTIFICATIONS), denied)
        login.onRequestPermissionsResult(1001, arrayOf(), intArrayOf()) // an interrupted request counts as neither
        assertEquals(2, MyApp.getPermissionNum())
        // Clearing the app's started activities leaves only what requestPermission opens.
        shadowOf(app).clearNextStartedActivities()
        NotificationsUtils.requestPermission(login)
        val opened = shadowOf(login).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.action)
        // After two denials requestPermission opens this package's app-details settings page
        // instead of asking again, and the login screen stays open.
        assertEquals(app.packageName, opened.data!!.schemeSpecificPart)
        assertFalse(login.isFinishing)
    }
}
