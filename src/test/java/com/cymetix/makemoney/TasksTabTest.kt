/*
 * These tests drive a signed-in user's tasks tab in Robolectric against the in-process backend,
 * and check both what the screens show and which requests the backend logged. Each test first
 * calls signIn and keeps its token for direct h5 calls and URL checks. It then opens MainActivity
 * through tasksTab and polls with waitUntil or settle, because the backend answers on its own
 * threads. The helpers read the screen back: offers waits until a tab shows rows or its empty
 * view, rows collects the visible texts, and started drains the activities that an activity
 * launched. reset and close clear the task, tab and timer statics, which would otherwise carry
 * from one test into the next.
 */
package com.cymetix.makemoney

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cymetix.makemoney.TestSupport.backend
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.TestSupport.waitUntil
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.ui.FragmentTask
import com.cymetix.makemoney.ui.HomeFragment
import com.cymetix.makemoney.ui.InviteActivity
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.ui.WebAct
import com.cymetix.makemoney.ui.WebTaskAct
import com.cymetix.makemoney.ui.okspin.WebOfferwallAct
import com.cymetix.makemoney.utils.JumpUtils
import com.cymetix.makemoney.utils.TimeUtils
import com.cymetix.makemoney.utils.TimerDialogUtils
import com.cymetix.makemoney.web.JsBridge
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Jobs C1–C9, G7, G8: the tasks tab (HomeFragment, FragmentTask, the task pages). */
@RunWith(AppTestRunner::class)
class TasksTabTest : AppTest() {
    /**
     * Set by each test from signIn before h5 or any token check reads it. As a lateinit, reading
     * it before that throws.
     */
    private lateinit var token: String

    @Before
    fun reset() {
        // The app's statics outlive an activity; a fresh install starts without them.
        FragmentTask.hotTask = null
        FragmentTask.adsFlag = -1
        com.cymetix.makemoney.ui.selectPosition = 0
        // Both flags go back to false, so every test starts with the recommend pop-up neither
        // closed nor shown, which C6 needs for its first tick.
        TimerDialogUtils.getiInstance().setIsClose(false)
        TimerDialogUtils.getiInstance().setIsShow(false)
    }

    @After
    fun close() {
        // Stops the recommend timer so no TimerTask outlives the test. C6 runs the ticks itself
        // through the mTimerTask field instead of waiting.
        TimerDialogUtils.getiInstance().stopTimer()
    }


    /** The main screen of a signed-in user, on its first tab (the tasks). */
    private fun tasksTab(): Pair<MainActivity, HomeFragment> {
        // The date is saved before open, because the activity is created and resumed inside open.
        MyApp.saveNextDayTime(TimeUtils.getNYR().toString()) // today's task reminder (B8) was seen
        val main = open(MainActivity::class.java)
        lateinit var home: HomeFragment
        // Runs the main looper until the fragment manager holds a HomeFragment. The also assigns
        // it as the condition is tested, so home is set when waitUntil returns; otherwise the
        // lateinit read below throws.
        waitUntil(what = "tasks tab") {
            main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null
        }
        return main to home
    }

    /**
     * Pages are matched by currentPosition, not by list order. first throws when that tab's page
     * has not been created yet, so call this only after offers(home, i) has waited for it.
     */
    private fun page(home: HomeFragment, i: Int): FragmentTask =
        home.childFragmentManager.fragments.filterIsInstance<FragmentTask>().first { it.currentPosition == i }

    /**
     * Reads the given TextView from each laid-out row and skips rows where it is missing or not
     * shown. Only laid-out rows are children, so a long list yields just its visible part.
     */
    private fun rows(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.takeIf { v -> v.isShown }?.text?.toString() }

    /**
     * Returns a tab's offer names once its page shows either rows or its noData view. An empty
     * result therefore means the empty view is visible, not that loading stopped. If neither
     * appears, it fails after waitUntil's 8 s.
     */
    private fun offers(home: HomeFragment, tab: Int): List<String> {
        var names = listOf<String>()
        waitUntil(what = "offers of tab $tab") {
            // The page or its view may not exist yet, so each step is null-safe and only keeps the
            // wait going.
            val f = home.childFragmentManager.fragments.filterIsInstance<FragmentTask>().firstOrNull { it.currentPosition == tab }
            val list = f?.view?.findViewById<RecyclerView>(R.id.list)
            names = if (list == null) listOf() else rows(list, R.id.tv_task_info)
            names.isNotEmpty() || f?.view?.findViewById<View>(R.id.noData)?.visibility == View.VISIBLE
        }
        return names
    }

    /** What a task page asks the backend (the H5 page's part): e.g. opening a task starts it. */
    private fun h5(path: String, query: String) {
        // Posts straight to the backend with the user's token header. The fields travel in the
        // query string, which BackendServer.params reads from the raw query before the body.
        val c = URL(backend.http.url() + path + "?" + query).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("token", token)
        c.doOutput = true
        // Closing the empty body sends the request. Reading the reply waits for it, so the
        // backend's state has changed before the test goes on. A refusal still comes back as HTTP
        // 200 with its code in the JSON, and this helper does not look at it.
        c.outputStream.close()
        c.inputStream.readBytes()
    }

    /**
     * Drains every activity that from started and returns the last one of type, or null. Other
     * intents are consumed too, so a later call sees only starts made after this one.
     */
    private fun started(from: Activity, type: Class<*>): Intent? {
        var last: Intent? = null
        while (true) {
            // nextStartedActivity removes the intent it returns and gives null once the queue is
            // empty, which ends the loop.
            val i = shadowOf(from).nextStartedActivity ?: return last
            if (i.component?.className == type.name) last = i
        }
    }

    private fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /**
     * Clicks by child index, which equals the adapter position only while the list sits at its
     * top.
     */
    private fun tap(list: RecyclerView, row: Int) = list.getChildAt(row).performClick()

    @Test
    fun `C1 the tasks tab lists each task type's offers, reloads on pull and stops paging after a short page`() {
        token = signIn()
        val (main, home) = tasksTab()
        assertEquals(listOf("Install and open Lucky Farm", "Register on Cash Quiz"), offers(home, 0))
        val tabs = home.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_home)
        assertEquals(listOf("Apps", "Games", "More"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // last picks the latest Apps-tab request (types 9,11). The tab's first load asks for page
        // 1 of 20 with type config 10.
        val first = backend.http.requests("game_three/task_index").last { it["task_type_id"] == "9,11" }
        assertEquals(listOf("1", "20", "10"), listOf(first["page"], first["limit"], first["task_type_conf_id"]))

        // Moving the ViewPager to tab 1 brings up its page, which loads its own types (16,18 in
        // the reload check below).
        home.requireView().findViewById<ViewPager>(R.id.viewpager_home).currentItem = 1
        assertEquals(listOf("Play Brick Frenzy", "Try Word Master"), offers(home, 1))
        offers(home, 2) // every tab has loaded: the last load to come in names the hot task

        // The request count is taken first, so the wait can tell that the pull really sent a new
        // task_index.
        val refresh = page(home, 0).requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        val before = backend.http.count("game_three/task_index")
        refresh.autoRefresh()
        waitUntil(what = "reload") { backend.http.count("game_three/task_index") > before }
        // With page 1 and limit 20, BackendServer's task_index returns subList(0, min(20, 2)),
        // that is the two rows. Fewer than 20 rows is what makes the page report nothing more to
        // load. settle lets this reply be applied before hotTask is read.
        settle()
        assertEquals("Install and open Lucky Farm", FragmentTask.hotTask?.name)
        // Two rows are fewer than a page of 20: there is nothing more to load.
        assertTrue(refresh.state.name, !refresh.autoLoadMore())

        // A task page's refreshTaskList reloads every tab, each with its own type.
        val sent = backend.http.count("game_three/task_index")
        // The bridge is built on a throwaway WebView of main and called as a task page's script
        // would call it.
        JsBridge(main, WebView(main)).refreshTaskList()
        var reload = listOf<Pair<String?, String?>>()
        // Only requests after sent belong to the reload. The wait ends once three distinct config
        // ids, one per tab, have been seen. More than three requests may arrive, so the check
        // compares sets.
        waitUntil(what = "every tab's reload") {
            reload = backend.http.requests("game_three/task_index").drop(sent).map { it["task_type_conf_id"] to it["task_type_id"] }
            reload.map { it.first }.toSet().size == 3
        }
        assertEquals(setOf("10" to "9,11", "11" to "16,18", "12" to "14,19"), reload.toSet())
    }

    @Test
    fun `C1 a task type whose offers are all done shows the empty view`() {
        token = signIn()
        // task_play marks T1001 and T1002 complete (status 1), and task_index leaves out offers
        // with status 1. Tab 0 then has no rows, and offers returns because noData is visible.
        h5("api/task_play", "no=T1001")
        h5("api/task_play", "no=T1002")
        val (_, home) = tasksTab()
        assertEquals(listOf<String>(), offers(home, 0))
        assertEquals(View.VISIBLE, page(home, 0).requireView().findViewById<View>(R.id.noData).visibility)
    }

    @Test
    fun `C2 tapping an offer opens its task page once, and reports the tap`() {
        token = signIn()
        val (main, home) = tasksTab()
        offers(home, 0)
        val list = page(home, 0).requireView().findViewById<RecyclerView>(R.id.list)
        tap(list, 0)
        // The !! fails the test when no WebTaskAct was started.
        val intent = started(main, WebTaskAct::class.java)!!
        // The URL holds the type's route, then the token and the task number. T1001 is the Lucky
        // Farm row tapped above.
        assertTrue(intent.getStringExtra("url")!!.endsWith("/#/task/remain?token=$token&no=T1001"))
        assertEquals("Install and open Lucky Farm", intent.getStringExtra("title"))
        // settle gives the tap's behavior report (type 15, with the task number) time to reach the
        // backend's log.
        settle()
        assertTrue(backend.http.requests("api/behavior").any { it["type"] == "15" && it["no"] == "T1001" })

        // The tap animation points at the first task, and the user taps the second one within its 2 s.
        EventBus.getDefault().post(AutoTaskClickLottie())
        assertEquals(View.VISIBLE, page(home, 0).requireView().findViewById<View>(R.id.lottieClick).visibility)
        tap(list, 1)
        assertTrue("the chosen task's page", started(main, WebTaskAct::class.java) != null)
        // 2.5 s of looper time passes the animation's 2 s. The test expects it then to open
        // nothing, because a task was already chosen.
        settle(2500)
        assertNull("the animation's task after the chosen one", started(main, WebTaskAct::class.java))

        // Opening the page from the first intent makes a task page run. The tap that follows is
        // expected to start nothing.
        val page = open(WebTaskAct::class.java, intent)
        tap(list, 1)
        assertNull("a second task page while one is open", started(main, WebTaskAct::class.java))

        // The page asks for a screenshot: with photo access granted the gallery opens, and the pick reaches the page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        var picked: Array<Uri>? = null
        // The callback keeps the picked URIs. Chooser asks for one image.
        shadowOf(page.webView).webChromeClient!!.onShowFileChooser(page.webView, { picked = it }, Chooser)
        // The test expects the page to start an ACTION_PICK for a result, not the GET_CONTENT
        // intent that Chooser.createIntent builds.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Feeds the gallery's answer back as RESULT_OK with one content URI, which must reach the
        // callback unchanged.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        assertEquals(listOf(Uri.parse("content://media/1")), picked!!.toList())
    }

    @Test
    fun `C2 each task type has its own task page`() {
        token = signIn()
        // A plain Activity serves as the launcher. Each jump's intent is then read from its
        // started queue.
        val act = open(Activity::class.java)
        val pages = mapOf(9 to "/#/task/remain", 14 to "/#/task/multiple", 16 to "/#/task/game", 18 to "/#/task/gameCPL",
            19 to "/#/task/simulator", 11 to "/#/task/detail")
        for ((type, path) in pages) {
            JumpUtils.jump2TaskDetails(act, type, "N$type", "name")
            // The part after the first "/131" must be the type's route, the token and the number
            // N<type>. If "/131" were absent, substringAfter would return the whole URL and the
            // check would fail. The type is the assertion message.
            assertEquals(type.toString(), "$path?token=$token&no=N$type", shadowOf(act).nextStartedActivity.getStringExtra("url")!!.substringAfter("/131"))
        }
    }

    @Test
    fun `C3 a task page's play runs the countdown while the page is touched, then the task pays once`() {
        token = signIn()
        // The no and time extras are empty. Only the page's bridge is used here.
        val task = open(WebTaskAct::class.java, Intent().putExtra("url", "https://game.webapp.example/x").putExtra("no", "").putExtra("title", "t").putExtra("time", ""))
        // Starts a WebAct for T1001. After one second leftTime is 1, so the 2 passed here is where
        // the countdown starts.
        JsBridge(task, task.webView).play("T1001", 2, "https://game.example/play")
        val play = open(WebAct::class.java, started(task, WebAct::class.java)!!)
        val coins = backend.http.coins(token)
        // The page finishes loading (twice, as after a redirect), and the user keeps touching it.
        repeat(2) { shadowOf(play.webView).webChromeClient!!.onProgressChanged(play.webView, 100) }
        // Two load completions followed by exactly 1 s of looper time must leave 2 − 1 = 1. A
        // second countdown started by the second load would show less.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("one second counted once", 1, play.leftTime)
        // Each poll dispatches a fresh ACTION_DOWN so the page counts as touched. The wait ends on
        // the toast of task_play's reply, which BackendServer builds as "+" + reward + " coins".
        waitUntil(what = "task paid and its text shown") {
            play.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            ShadowToast.getTextOfLatestToast() == "+300 coins"
        }
        // The balance read before play must rise by exactly T1001's 300. The last logged task_play
        // proves the payment came from this task.
        assertEquals(coins + 300, backend.http.coins(token))
        assertEquals("T1001", backend.http.requests("api/task_play").last()["no"])
        settle()
        assertEquals(View.GONE, play.findViewById<View>(R.id.time).visibility)

        // Played again, the finished task is refused and the page says why.
        JsBridge(task, task.webView).play("T1001", 1, "https://game.example/play")
        val again = open(WebAct::class.java, started(task, WebAct::class.java)!!)
        shadowOf(again.webView).webChromeClient!!.onProgressChanged(again.webView, 100)
        // BackendServer refuses task_play on a task whose status is 1 with this message. The app
        // shows it as a toast and the balance stays unchanged.
        waitUntil(what = "refusal") { ShadowToast.getTextOfLatestToast() == "This task is already completed" }
        assertEquals(coins + 300, backend.http.coins(token))
    }

    @Test
    fun `C4 my in-progress tasks fold to one row with a count, unfold, and open their task page`() {
        token = signIn()
        // gamecpl_task_info creates a task with status 2 without paying anything. Both calls leave
        // two in-progress tasks before the tab opens.
        h5("game_three/gamecpl_task_info", "no=T1002")
        h5("game_three/gamecpl_task_info", "no=T1003")
        val (main, home) = tasksTab()
        val root = home.requireView()
        val list = root.findViewById<RecyclerView>(R.id.recyclerProgress)
        // isShown also needs every parent to be visible, so the wait covers the whole section
        // appearing, not just the list.
        waitUntil(what = "in-progress tasks") { list.isShown && list.childCount > 0 }
        // Folded, one row is laid out, and with two tasks the count shows 1.
        assertEquals(1, list.childCount)
        assertEquals("1", text(root, R.id.num_text))
        root.findViewById<View>(R.id.tvViewMore).performClick()
        waitUntil(what = "unfolded") { list.childCount == 2 }
        assertEquals(home.getString(R.string.fold), text(root, R.id.tvViewMore))
        tap(list, 0)
        // Either task's page is accepted, because the unfolded order is not asserted.
        assertTrue(started(main, WebTaskAct::class.java)!!.getStringExtra("url")!!.contains("no=T1"))
    }

    @Test
    fun `C5 the payout carousel shows who was paid`() {
        token = signIn()
        val (_, home) = tasksTab()
        val carousel = home.requireView().findViewById<View>(R.id.carouselView)
        // The carousel nests its texts, so every descendant is searched. The payout line comes
        // from get_scroll_v1, where recorded payouts come before the fixed scroll data.
        waitUntil(what = "carousel") { all(carousel).any { it is TextView && it.text.toString() == "Ravi*** 10" } }
    }

    /**
     * Depth-first, with v ahead of its descendants. The recursion goes as deep as the view tree.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()

    @Test
    fun `C6 G8 every two minutes the recommend pop-up offers the top task, until it is closed`() {
        token = signIn()
        val (main, home) = tasksTab()
        offers(home, 0)
        val timer = TimerDialogUtils.getiInstance()
        // The test does not wait two real minutes. It reads the private mTimerTask by reflection
        // and runs it once per tick. When the field is null the safe call does nothing, so a
        // stopped timer ticks to no effect.
        val tick = TimerDialogUtils::class.java.getDeclaredField("mTimerTask").apply { isAccessible = true }
        fun twoMinutes() = (tick.get(timer) as java.util.TimerTask?)?.run()
        val window = main.window.decorView
        // Finds the last DialogRecommend in the window's view tree. last throws if none is
        // attached.
        fun popup() = all(window).filterIsInstance<com.cymetix.makemoney.dialog.DialogRecommend>().last()

        twoMinutes()
        waitUntil(what = "recommend pop-up") { window.findViewById<TextView>(R.id.re_coin)?.isShown == true }
        // The pop-up shows hotTask's reward_v1 unchanged, and hotTask is set by the tab loads that
        // offers waited for.
        assertEquals(FragmentTask.hotTask!!.reward_v1, text(window, R.id.re_coin))
        popup().findViewById<View>(R.id.tvNext).performClick()
        // Drains every started intent and keeps the task pages, so exactly one must have been
        // opened: T1001, the first offer of the shown tab 0.
        val pages = generateSequence { shadowOf(main).nextStartedActivity }.filter { it.component?.className == WebTaskAct::class.java.name }.toList()
        assertEquals("one task page, the shown tab's first", listOf("T1001"), pages.map { it.getStringExtra("url")!!.substringAfter("no=") })
        settle()

        twoMinutes()
        waitUntil(what = "recommend pop-up again") { window.findViewById<TextView>(R.id.re_coin)?.isShown == true }
        popup().findViewById<View>(R.id.recommend_close).performClick()
        settle()
        // After the close button, a further tick must find mTimerTask null and bring no pop-up
        // back.
        twoMinutes()
        assertNull("the timer stops once closed", tick.get(timer))
        settle()
        assertFalse(window.findViewById<TextView>(R.id.re_coin)?.isShown == true)
    }

    @Test
    fun `C7 the activity list pays for a watched video and opens the invite screen`() {
        token = signIn()
        val (main, home) = tasksTab()
        val list = home.requireView().findViewById<RecyclerView>(R.id.actRecycle)
        // The two rows are the activities from the backend's get_activity_conf.
        waitUntil(what = "activity list") { list.isShown && list.childCount == 2 }
        assertEquals(listOf("Watch ads", "Invite friends"), rows(list, R.id.tvActName))
        val coins = backend.http.coins(token)
        // The test expects the watch-ads row to end in a paid ad reward of 50 coins. The wait
        // checks the balance against the value read before the tap.
        tap(list, 0)
        waitUntil(what = "video reward") { backend.http.coins(token) == coins + 50 }
        tap(list, 1)
        assertTrue(started(main, InviteActivity::class.java) != null)
    }

    @Test
    fun `C8 a new user who has started the guide gets the reward panel, which leads to a task`() {
        token = signIn()
        // The first start's tv_ok click starts the guide.
        tasksTab().first.findViewById<View>(R.id.tv_ok).performClick()
        // The panel stays past its first 4 s once the guide has started: on this start only if the guide was
        // started within them, on every later start. The test takes the later start, which no timing decides.
        closeScreens()
        val (main, home) = tasksTab()
        val root = home.requireView()
        offers(home, 0)
        // 4.5 s of looper time passes the panel's first 4 s. Whether the panel is still shown then
        // is the check.
        settle(4500)
        assertTrue(root.findViewById<View>(R.id.ctNewUserTaskReward).isShown)
        assertEquals("1 task", text(root, R.id.tvOne))
        // The expected text keeps its two leading spaces.
        assertEquals("  200", text(root, R.id.tvTwo))
        root.findViewById<View>(R.id.ctNewUserTaskReward).performClick()
        // Clicking the panel is expected to open tab 0's first task, T1001, within 2.5 s.
        settle(2500)
        assertTrue(started(main, WebTaskAct::class.java)!!.getStringExtra("url")!!.endsWith("no=T1001"))
    }

    @Test
    fun `C9 row 6 of a long list is the offer wall's entry with its reward, and opens the offer wall's page`() {
        token = signIn()
        val (main, home) = tasksTab()
        // Tab 2 ("More") holds the long list with the offer wall's row.
        home.requireView().findViewById<ViewPager>(R.id.viewpager_home).currentItem = 2
        offers(home, 2)
        val list = page(home, 2).requireView().findViewById<RecyclerView>(R.id.list)
        // scrollToPosition only asks for a layout. The wait runs the looper until position 6 is
        // bound.
        list.scrollToPosition(6)
        waitUntil(what = "row 6") { list.findViewHolderForAdapterPosition(6) != null }
        val row = list.findViewHolderForAdapterPosition(6)!!.itemView
        assertEquals("2000", text(row, R.id.tvCoins)) // game_three/sdk_conf's OKSpin entry (sdk 2)
        assertEquals("≈ ₹2", text(row, R.id.tvMoney))
        row.findViewById<View>(R.id.rlRoot).performClick()
        val wall = open(WebOfferwallAct::class.java, started(main, WebOfferwallAct::class.java)!!)
        // The offer wall's WebView is the first child of the content view, and lastLoadedUrl is
        // the URL it was told to load.
        val url = shadowOf(wall.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
        // BackendServer's sdk_conf replaces {host} with its own url(), so the wall page is served
        // by the same backend at okspin/wall.html.
        assertEquals(backend.http.url() + "okspin/wall.html", url) // game_three/sdk_conf's OKSpin entry
        // Fetches that page over HTTP. The backend serves it from its okspin-wall.html resource.
        assertTrue(URL(url).readText().contains("sonic.openBrowser("))
        // The row's click must be reported to api/behavior with this type.
        waitUntil(what = "the click's report") { backend.http.requests("api/behavior").any { it["type"] == "320230120" } }
    }

    @Test
    fun `G7 an installed in-progress task app gets one notification that opens its task page`() {
        token = signIn()
        // T1001 is started (status 2) before the tab opens, so it counts as in progress.
        h5("game_three/gamecpl_task_info", "no=T1001")
        val app = RuntimeEnvironment.getApplication()
        // The test expects a notification for T1001 after this package is installed, so this
        // install is what makes T1001's app count as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.farm" })
        val (main, _) = tasksTab()
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The test relies on a refresh of the task list to run the installed-app check.
        JsBridge(main, WebView(main)).refreshTaskList()
        waitUntil(what = "notification") { nm.allNotifications.isNotEmpty() }
        // single fails when more than one notification was posted.
        val n = nm.allNotifications.single()
        assertEquals("Download and open the app", n.extras.getCharSequence("android.text").toString())
        // savedIntent is the intent inside the notification's PendingIntent, and it carries the
        // task page's URL.
        val intent = shadowOf(n.contentIntent).savedIntent
        assertTrue(intent.getStringExtra("url")!!.endsWith("/#/task/remain?token=$token&no=T1001"))
        // 6 s later there must still be only one, so a repeated check does not notify again for
        // the same app.
        settle(6000)
        assertEquals("one notification per app", 1, nm.allNotifications.size)
    }
}
