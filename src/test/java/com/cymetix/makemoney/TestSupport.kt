/*
 * AppTest gets a Robolectric device ready before each test so the app can start, and closes the
 * activities that the test opened. TestSupport drives the main looper while the in-process backend
 * answers on its own threads. Chooser is a fixed request to pick one image. Tests call signIn
 * first: reaching backend calls Backend.start, which sets the system properties the app reads, and
 * signIn then seeds a user and waits for the app's user info. waitUntil and settle alternate 10 ms
 * of Robolectric's clock with 10 ms of real sleep, so both delayed main-thread work and real
 * network replies can progress.
 */
package com.cymetix.makemoney

import android.app.Activity
import com.cymetix.makemoney.ui.WebTaskAct
import android.content.Intent
import android.content.pm.Signature
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.webkit.WebChromeClient
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.MyApp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.cymetix.makemoney.server.Backend
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import com.luck.picture.lib.utils.DoubleUtils
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job tests run on [AppTestRunner] and extend this. */
abstract class AppTest {
    /**
     * A device has an ANDROID_ID, and answers Settings.System's "android_id" from Settings.Secure;
     * Robolectric has none and doesn't forward, so MyApp.onCreate read null. Give the app the id a device would,
     * and the sticky battery broadcast that a device always holds, and the signature an installed app has.
     */
    @Before
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        val id = "a1b2c3d4e5f60718"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)
        // MyApp.onCreate has already run by the time @Before does, so the static is set directly
        // as well as the setting.
        MyApp.androidID = id
        // A sticky broadcast is kept and handed to any later registerReceiver for it, which is how
        // battery state is read without a receiver.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // Sets the signatures on Robolectric's own PackageInfo for the app, so a package lookup
        // for signatures finds one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // Robolectric's clock starts again every test while library statics stay: the picture
        // picker's double-tap guard would see the last test's tap in the future.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        // Each test is a new process: the last test's screens, never destroyed, leave the event bus.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // App statics that outlive a test go back to false, so no task page counts as running from
        // an earlier test.
        WebTaskAct.isRunning = false
        MyApp.isWebTask = false
    }

    /** The screens this test opened with [open]; they end with the test, as its process would. */
    protected val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup creates, starts and resumes the activity. Its controller is kept so closeScreens can
     * end it. A null intent leaves Robolectric to supply a default one.
     */
    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @After
    fun closeScreens() {
        // The newest screen ends first. Each lifecycle step runs in runCatching, so a step that
        // throws skips neither the later steps nor the other screens.
        opened.asReversed().forEach { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
        // Clearing the list lets C8 call this in the middle of a test without the @After call
        // ending the same screens again.
        opened.clear()
    }
}

/** What the job tests share: the backend replacement, waiting for the app's requests, a signed-in user. */
object TestSupport {
    /**
     * Every access calls Backend.start(). It starts the servers only once, but resets the system
     * properties every time.
     */
    val backend: Backend get() = Backend.start()

    /** Runs the main looper (and its delayed work, on Robolectric's clock) until [done] holds; fails after [ms] of real time. */
    fun waitUntil(ms: Long = 8000, what: String = "condition", done: () -> Boolean) {
        // The deadline is in real time. Each round moves Robolectric's clock by only 10 ms and
        // takes at least 10 ms of sleep, so within the default 8000 ms the looper clock moves at
        // most about 8 s.
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The condition is checked after idling, so even a condition that is already true lets
            // 10 ms of looper work run first.
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The sleep leaves real time for the backend's threads and the app's network threads
            // to answer.
            Thread.sleep(10)
        }
    }

    /** Lets the requests in flight answer, without a condition to wait for. */
    fun settle(ms: Long = 600) {
        // At least 10 ms of sleep per round means settle(ms) moves Robolectric's clock by at most
        // ms, and less when rounds run slowly.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** A user of the backend replacement whose token the app has stored and whose user info it has read, as when MyApp starts with a token. */
    fun signIn(email: String = "", coins: Int = 0): String {
        // seedUser creates a guest, or a Google-bound account when an email is given, credited
        // with the given coins.
        val token = backend.http.seedUser(email, coins)
        MyApp.saveToken(token)
        // Cleared first, so the wait sees this read and not a value left by an earlier test.
        MyApp.userinfo = null
        // The callback is empty. Success is judged by MyApp.userinfo becoming non-null.
        Net.getUserinfo(ApplicationLifecycle.getInstance()) {}
        waitUntil(what = "user info") { MyApp.userinfo != null }
        return token
    }

    /** The activity that [from] started last, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Consumes one started intent and fails unless it targets type. Unlike open, it does not
        // add the activity to opened, so closeScreens does not end it.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** What a page's file input asks for: one image. */
object Chooser : WebChromeClient.FileChooserParams() {
    /**
     * MODE_OPEN asks for a single existing file.
     */
    override fun getMode() = MODE_OPEN
    override fun getAcceptTypes() = arrayOf("image/*")
    override fun isCaptureEnabled() = false
    override fun getTitle(): CharSequence? = null
    override fun getFilenameHint(): String? = null
    /**
     * C2 expects the page to start ACTION_PICK, so this GET_CONTENT intent is not the one that the
     * app starts.
     */
    override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
}
