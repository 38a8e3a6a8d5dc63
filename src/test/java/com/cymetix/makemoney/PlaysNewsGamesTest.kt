/*
 * Robolectric tests for the benefits web page in MainActivity, the news screens that pay for
 * reading, and the two web mini-games. The tests take the JavaScript interface each page registers
 * from its shadow WebView ("sonic" for PlaysJs and the cash tab's JsBridge, "kkxjs" for the
 * games). They call its methods the way a page would, then check the loaded or evaluated
 * JavaScript, the started intents and the fake backend's request log and coin totals. The helpers
 * build on each other: main opens MainActivity, plays switches to the benefits tab, openNews goes
 * on to NewsActivity, and readToGoal drives the shared news timer to the reward pop-up. Because
 * that timer is a singleton, @After stops it and closes the screens.
 */
package com.cymetix.makemoney

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymetix.makemoney.TestSupport.backend
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.TestSupport.waitUntil
import com.cymetix.makemoney.api.api.NewsEntity
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.constans.WebUrl
import com.cymetix.makemoney.dialog.DialogNewsNative
import com.cymetix.makemoney.dialog.WinningDialog
import com.cymetix.makemoney.ui.CashFragment
import com.cymetix.makemoney.ui.HistoryActivity
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.ui.NewsActivity
import com.cymetix.makemoney.ui.NewsDetailsAct
import com.cymetix.makemoney.ui.NewsFragment
import com.cymetix.makemoney.ui.PlaysFragment
import com.cymetix.makemoney.ui.WebViewActivity
import com.cymetix.makemoney.utils.NewsTimerUtils
import com.cymetix.makemoney.web.BrickfrenzyWebViewActivity
import com.cymetix.makemoney.web.GameNewWebViewActivity
import com.cymetix.makemoney.web.JsBridge
import com.cymetix.makemoney.web.PlaysJs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigInteger
import java.security.MessageDigest

/** Jobs D1–D8, H2, H5: the benefits page, news for coins, the web games. */
@RunWith(AppTestRunner::class)
class PlaysNewsGamesTest : AppTest() {
    /**
     * Also called partway through tests to reset screens and the timer before news is opened
     * again.
     */
    @After
    fun closeAll() {
        closeScreens()
        NewsTimerUtils.getiInstance().stopTimer()
    }

    /**
     * Checks that exactly the expected screen was asked for, then builds it from the captured
     * intent so it gets the same extras.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(type.name, intent.component?.className)
        return open(type, intent)
    }

    /**
     * settle lets MainActivity's first requests answer before the tests look at its tabs.
     */
    private fun main(): MainActivity = open(MainActivity::class.java).also { settle() }
    private fun plays(main: MainActivity): PlaysFragment {
        // Clicking item3 brings up the tab holding PlaysFragment; single fails if there are none
        // or several.
        main.findViewById<View>(R.id.item3).performClick()
        settle(200)
        return main.supportFragmentManager.fragments.filterIsInstance<PlaysFragment>().single()
    }
    private val PlaysFragment.web: WebView get() = requireView().findViewById(R.id.plays_webview)
    /**
     * The benefits page's "sonic" interface, cast to PlaysJs so tests can call it directly.
     */
    private fun sonic(f: PlaysFragment) = shadowOf(f.web).getJavascriptInterface("sonic") as PlaysJs
    private fun taskBridge(main: MainActivity): JsBridge {
        // The cash tab's WebView also registers a "sonic" interface, a JsBridge, which is the
        // entry point that starts the games.
        val cash = main.supportFragmentManager.fragments.filterIsInstance<CashFragment>().single()
        return shadowOf(cash.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("sonic") as JsBridge
    }

    /**
     * Counts behavior reports of one type code; tests compare the count before and after an action
     * rather than assuming zero.
     */
    private fun behaviors(code: Int) = backend.http.requests("api/behavior").count { it["type"] == "$code" }
    /**
     * Reads R.id.text inside the latest toast's custom view; null if there is no toast or it lacks
     * that view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Lower-case hex MD5; %032x restores the leading zeros BigInteger drops, so a digest starting
     * with byte 0x0a gives "0a…" rather than "a…".
     */
    private fun md5(s: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))
    /**
     * DialogNewsNative is added as a child of the content view rather than shown as a separate
     * window, so it is found among that view's children.
     */
    private fun newsPopup(a: Activity): DialogNewsNative? = a.findViewById<ViewGroup>(android.R.id.content)
        .let { r -> (0 until r.childCount).map(r::getChildAt).filterIsInstance<DialogNewsNative>().firstOrNull() }

    private fun user(token: String) = backend.http.user(token)
    /**
     * Locked on backend.http because the backend's own threads change the same user record.
     */
    private fun setNews(token: String, num: Int, earned: Int) = synchronized(backend.http) { user(token).newsNum = num; user(token).newsEarned = earned }

    /** NewsActivity opened from the benefits page, its reward list read and the reading timer started. */
    private fun openNews(): NewsActivity {
        val main = main()
        // Calls jumpNewsAct as the page would; the next started activity must then be
        // NewsActivity.
        sonic(plays(main)).jumpNewsAct()
        settle(100)
        return next(main, NewsActivity::class.java).also { settle() }
    }

    /**
     * The user keeps a finger on the page until the reading goal is reached. The timer ticks once a second of
     * real time; the test plays the reading time already spent (one second short of the goal).
     */
    private fun readToGoal(news: NewsActivity): DialogNewsNative {
        val timer = NewsTimerUtils.getiInstance()
        // Sets the timer's private progress to remain_time − 1; with remain_time 30, progress
        // becomes 29, so the next tick reaches the goal.
        NewsTimerUtils::class.java.getDeclaredField("progress").apply { isAccessible = true }.setInt(timer, news.result.remain_time - 1)
        waitUntil(what = "the reward pop-up") {
            // A move event is sent on every poll because the timer counts only while the page is
            // being touched.
            news.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, 1f, 0))
            newsPopup(news)?.isShow == true
        }
        return newsPopup(news)!!
    }

    /**
     * D1: the tab loads WebUrl.fuli once; selecting the tab and finishing a load each ask the page
     * to run updateTask.
     */
    @Test
    fun `D1 the benefits tab shows the benefits page with its bridge and asks the page to refresh its tasks`() {
        signIn()
        val main = main()
        val f = main.supportFragmentManager.fragments.filterIsInstance<PlaysFragment>().single()
        val web = shadowOf(f.web)
        assertEquals(WebUrl.fuli, web.lastLoadedUrl)
        assertTrue(web.getJavascriptInterface("sonic") is PlaysJs)
        main.findViewById<View>(R.id.item3).performClick()
        settle(100)
        assertEquals("javascript:updateTask()", web.lastLoadedUrl)
        // The page finishes loading: the visit is reported and the page is asked again.
        val seen = behaviors(320230030)
        f.web.loadUrl(WebUrl.fuli)
        // Progress 100 stands for a finished load, which triggers the visit report and another
        // updateTask.
        web.webChromeClient.onProgressChanged(f.web, 100)
        waitUntil { behaviors(320230030) > seen }
        assertEquals("javascript:updateTask()", web.lastLoadedUrl)
    }

    @Test
    fun `D2 a check-in video watched from the benefits page tells the page its status and reports the reward`() {
        signIn()
        val f = plays(main())
        val calls = backend.http.count("api/ads_callback")
        sonic(f).showAds(5)
        // Status 4 comes back through evaluateJavascript, so it is read from
        // lastEvaluatedJavascript rather than lastLoadedUrl.
        waitUntil { shadowOf(f.web).lastEvaluatedJavascript == "javascript:userReward({type:\"5\",status:\"4\"})" }
        waitUntil { backend.http.count("api/ads_callback") == calls + 1 }
    }

    @Test
    fun `D2 H2 the withdraw video and the AppLuck ads report their type, 6 shows nothing`() {
        signIn()
        val f = plays(main())
        val web = shadowOf(f.web)
        sonic(f).showAds(7)
        waitUntil { web.lastEvaluatedJavascript == "javascript:userReward({type:\"7\",status:\"4\"})" }
        sonic(f).showAds(8)
        waitUntil { web.lastEvaluatedJavascript == "javascript:userReward({type:\"8\",status:\"4\"})" }
        val calls = backend.http.count("api/ads_callback")
        // Type 6 plays no ad: no JavaScript is evaluated and no ads_callback is sent, so the last
        // evaluated script is still the type 8 one.
        sonic(f).showAds(6)
        settle()
        assertEquals("javascript:userReward({type:\"8\",status:\"4\"})", web.lastEvaluatedJavascript)
        assertEquals(calls, backend.http.count("api/ads_callback"))
    }

    @Test
    fun `D3 the double-reward pop-up shows the coins, the video button confirms to the page, the close button declines`() {
        signIn()
        val f = plays(main())
        sonic(f).watchAds("50", "1")
        settle(200)
        // The double-reward dialog is shown in the fragment's child manager under the tag
        // "WinningDialog".
        var d = f.childFragmentManager.findFragmentByTag("WinningDialog") as WinningDialog
        assertEquals("Get 50 Coins", d.requireView().findViewById<TextView>(R.id.tv_get_coin).text.toString())
        d.requireView().findViewById<View>(R.id.ll_video).performClick()
        settle(200)
        // The video button answers the page with res:1 and the close button with res:0; either way
        // the dialog is removed.
        assertEquals("javascript:confirmCallback({res:1})", shadowOf(f.web).lastLoadedUrl)
        assertNull(f.childFragmentManager.findFragmentByTag("WinningDialog"))

        sonic(f).watchAds("20", "1")
        settle(200)
        d = f.childFragmentManager.findFragmentByTag("WinningDialog") as WinningDialog
        d.requireView().findViewById<View>(R.id.iv_close).performClick()
        settle(200)
        assertEquals("javascript:confirmCallback({res:0})", shadowOf(f.web).lastLoadedUrl)
    }

    @Test
    fun `D4 the page's native-ad pop-up shows its coins over a native ad and closes with its X once shown`() {
        signIn()
        val main = main()
        val f = plays(main)
        val seen = behaviors(320230124)
        sonic(f).showNativeAds(2, "30")
        settle()
        val p = newsPopup(main)!!
        assertEquals("+30", p.findViewById<TextView>(R.id.nat_coin).text.toString())
        // A native ad view is inflated into nat_layout beneath the coin line.
        assertTrue(p.findViewById<ViewGroup>(R.id.nat_layout).childCount > 0)
        waitUntil { behaviors(320230124) > seen }
        val close = p.findViewById<View>(R.id.native_close)
        // The close button appears only some time after the pop-up shows, so it is polled for.
        waitUntil(what = "the close button") { close.visibility == View.VISIBLE }
        close.performClick()
        assertFalse(p.isShow)
    }

    @Test
    fun `D5 reading news for the set time offers a reward, the video credits it and the coin header follows`() {
        val token = signIn(coins = 1000)
        val news = openNews()
        val p = readToGoal(news)
        assertEquals("+10", p.findViewById<TextView>(R.id.nat_coin).text.toString())
        // tvNext plays a video and then claims the news reward, so the coins grow by the ad credit
        // as well.
        p.findViewById<View>(R.id.tvNext).performClick()
        waitUntil { user(token).newsNum == 1 }
        assertEquals(10, user(token).newsEarned)
        // A start of 1000, plus 100 for the ad and 10 for the news reward.
        waitUntil(what = "the ad's reward and the news reward") { backend.http.coins(token) == 1000 + 100 + 10 }
        // The app reads the user's info once the news reward answers; the ad's credit may land before or after that read.
        waitUntil(what = "the header after the news reward") { news.binding.tvCoin.text.toString() in setOf("1010", "1110") }
        assertEquals(View.GONE, news.binding.complete.visibility)
    }

    /**
     * D5: the fifth reward ends the day's reading, and a day at the coin cap opens already
     * complete.
     */
    @Test
    fun `D5 the last reward completes the reading, a read-out or capped day shows complete and the tomorrow toast`() {
        val token = signIn()
        // Four rewards and 100 coins already earned, so this read is the fifth; it pays +50 and
        // brings newsNum to 5.
        setNews(token, 4, 100)
        var news = openNews()
        readToGoal(news).run {
            assertEquals("+50", findViewById<TextView>(R.id.nat_coin).text.toString())
            findViewById<View>(R.id.tvNext).performClick()
        }
        waitUntil { news.binding.complete.visibility == View.VISIBLE }
        assertEquals(5, user(token).newsNum)
        // Tapping the completed state toasts the new_tomorrow string.
        news.binding.complete.performClick()
        assertEquals(news.getString(R.string.new_tomorrow), toast())

        closeAll()
        // Only two reads, but 300 coins already earned meets the cap, so complete shows as soon as
        // the screen opens.
        setNews(token, 2, 300) // the cap is 300
        news = openNews()
        assertEquals(View.VISIBLE, news.binding.complete.visibility)
    }

    @Test
    fun `D5 closing the reward pop-up or a refused reward credits nothing`() {
        val token = signIn()
        val rewards = backend.http.count("api/news_reward")
        var news = openNews()
        val close = readToGoal(news).findViewById<View>(R.id.native_close)
        waitUntil { close.visibility == View.VISIBLE }
        close.performClick()
        settle()
        // Closing the pop-up sends no news_reward request at all.
        assertEquals(rewards, backend.http.count("api/news_reward"))

        closeAll()
        // The claim is still sent (rewards + 1), but 295 + 10 = 305 would exceed 300, so the
        // backend refuses: newsNum stays 0 and complete stays hidden.
        setNews(token, 0, 295) // 10 more would pass the cap of 300
        news = openNews()
        readToGoal(news).findViewById<View>(R.id.tvNext).performClick()
        waitUntil { backend.http.count("api/news_reward") == rewards + 1 }
        settle()
        assertEquals(0, user(token).newsNum)
        assertEquals(View.GONE, news.binding.complete.visibility)
    }

    /** The user has been on the article for 11 s and scrolls to its end. */
    private fun readToEnd(art: NewsDetailsAct) {
        // Moves looktime back 11 000 ms, so the screen counts 11 s spent, past the 10 s minimum.
        art.looktime -= 11_000
        // Expanding and then collapsing produces an offset change that ends collapsed, which the
        // screen takes as scrolling to the end.
        art.binding.appbar.setExpanded(true, false)
        art.binding.appbar.setExpanded(false, false)
    }

    @Test
    fun `D6 an article from the news list shows its related articles and rewards scrolling to the end after 10 s, once`() {
        val token = signIn()
        val news = openNews()
        val list = news.findViewById<RecyclerView>(R.id.list)
        waitUntil(what = "the news rows") { list.findViewHolderForAdapterPosition(1) != null }
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as BaseQuickAdapter<NewsEntity, *>
        // Only Type_Normal rows are kept, so the ad's row in fourth place is left out of the
        // titles.
        assertEquals(listOf("Markets rise", "Rainy week", "Cup final", "Night market"), // the fourth row is an ad's
            (0 until rows.itemCount).filter { rows.getItemViewType(it) == NewsFragment.Type_Normal }.map { rows.getItem(it).title })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val art = next(news, NewsDetailsAct::class.java)
        assertEquals("Rainy week", art.binding.newsDTitle.text.toString())
        waitUntil(what = "related articles") { art.binding.list.adapter!!.itemCount == 3 }

        val coins = backend.http.coins(token)
        val sent = backend.http.count("api/news")
        // Collapsing before 10 s have passed sends no news request.
        art.binding.appbar.setExpanded(false, false)
        settle(200)
        assertEquals(sent, backend.http.count("api/news")) // not yet 10 s
        readToEnd(art)
        waitUntil { toast() == art.getString(R.string.new_task) }
        assertEquals(coins + 20, backend.http.coins(token))
        // A second screen built from the same intent and read to the end sends its request (sent +
        // 2), but the backend pays the article only once.
        readToEnd(open(NewsDetailsAct::class.java, art.intent)) // read again: no second reward
        waitUntil { backend.http.count("api/news") == sent + 2 }
        settle()
        assertEquals(coins + 20, backend.http.coins(token))

        waitUntil { art.binding.list.findViewHolderForAdapterPosition(0) != null }
        art.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Markets rise", next(art, NewsDetailsAct::class.java).binding.newsDTitle.text.toString())
        assertTrue(art.isFinishing)
    }

    /**
     * Starts task T1003 with goal kind add_level; the task line must show 0 of 4 goals met and the
     * first goal, level 5.
     */
    private fun brick(main: MainActivity): BrickfrenzyWebViewActivity {
        taskBridge(main).jumpGameH5("T1003", "https://game.example/brick", "add_level")
        return next(main, BrickfrenzyWebViewActivity::class.java).also {
            waitUntil(what = "the task details") { text(it, R.id.task_target) == "0 / 4  Reach level 5" }
        }
    }

    @Test
    fun `D7 reaching the level goal in the mini-game reports the game event, credits the goal once and shows the completion`() {
        val token = signIn()
        val game = brick(main())
        val kkx = shadowOf(game.webView).getJavascriptInterface("kkxjs") as BrickfrenzyWebViewActivity.JsBridge
        val coins = backend.http.coins(token)
        val events = backend.http.count("game_three/game_event")
        // Checkpoint 3, then a level 4 report without a checkpoint: both are below the goal of 5,
        // so no game event is sent.
        kkx.updateCTOD("""{"checkpoint":"3"}""")
        kkx.updateCTOD("""{"level":"4"}""") // a level without a checkpoint, and the game is left a moment
        // opened holds the screen controllers; pausing and resuming the game checks that leaving
        // it briefly sends nothing on its own.
        opened.last().pause().resume()
        settle(200)
        assertEquals(events, backend.http.count("game_three/game_event")) // below the goal
        kkx.updateCTOD("""{"checkpoint":"5"}""")
        waitUntil { backend.http.count("game_three/game_event") == events + 1 }
        val r = backend.http.requests("game_three/game_event").last()
        // event1 is the level reached and event2 the saved ad count, still 0 here.
        assertEquals(listOf("T1003", "5", "0"), listOf(r["no"], r["event1"], r["event2"]))
        // The sign is the MD5 of no, event1, event2, the request's timestamp and the signing
        // string, joined in that order.
        assertEquals(md5("T1003" + "5" + "0" + r["timestamp"] + "YOUR_SIGN_KEY"), r["sign"])
        waitUntil(what = "the completion") { game.findViewById<View>(R.id.complete_layout).visibility == View.VISIBLE }
        assertEquals(" + 200", text(game, R.id.complete_coin))
        // After the first goal the next one is level 10, and the task line shows 1 of 4 met.
        assertEquals("1 / 4  Reach level 10", text(game, R.id.task_target))
        assertEquals(coins + 200, backend.http.coins(token))
        kkx.updateCTOD("""{"checkpoint":"6"}""")
        settle(200)
        assertEquals(events + 1, backend.http.count("game_three/game_event")) // the goal is level 10 now
        kkx.updateCTOD("""{"checkpoint":"10"}""")
        waitUntil(what = "the next completion") { text(game, R.id.complete_coin) == " + 600" }
        // After both goals the balance stands 600 above the start; a second payment for level 5
        // would push it higher.
        assertEquals(coins + 600, backend.http.coins(token)) // level 5 is not paid again
    }

    /**
     * D7 H5: rewarded videos raise the saved ad count and each pays 100; interstitials are
     * answered but not counted.
     */
    @Test
    fun `D7 H5 game videos answer the page, credit the ad, and rewarded ones count toward the ad goal`() {
        val token = signIn()
        val game = brick(main())
        val kkx = shadowOf(game.webView).getJavascriptInterface("kkxjs") as BrickfrenzyWebViewActivity.JsBridge
        val coins = backend.http.coins(token)
        repeat(3) { i ->
            kkx.playVideo("revive", "rewarded")
            waitUntil { MyApp.getAdsNum("T1003") == i + 1 }
        }
        waitUntil { shadowOf(game.webView).lastEvaluatedJavascript == "javascript:videofeedback(1,'revive')" }
        // An interstitial is answered with videofeedback but leaves the saved ad count at 3.
        kkx.playVideo("Interstitial_levelmin10", "interstitial")
        waitUntil { shadowOf(game.webView).lastEvaluatedJavascript == "javascript:videofeedback(1,'Interstitial_levelmin10')" }
        assertEquals(3, MyApp.getAdsNum("T1003"))
        // Four videos credited at 100 each: three rewarded and one interstitial.
        waitUntil { backend.http.coins(token) == coins + 4 * 100 }
        val events = backend.http.count("game_three/game_event")
        kkx.updateCTOD("""{"checkpoint":"1"}""")
        waitUntil { backend.http.count("game_three/game_event") == events + 1 }
        // The next game event carries the saved ad count, 3, as event2.
        assertEquals("3", backend.http.requests("game_three/game_event").last()["event2"])
        // Both calls are made only to check that they return; no effect is asserted.
        kkx.InitAd()
        kkx.updateCTOD("x", 1)
        game.findViewById<View>(R.id.gm_back).performClick()
        assertTrue(game.isFinishing)
    }

    private fun gameNew(main: MainActivity): GameNewWebViewActivity {
        taskBridge(main).jumpNewGameH5("T1003", "https://game.example/new")
        return next(main, GameNewWebViewActivity::class.java).also {
            waitUntil(what = "the task details") { text(it, R.id.task_target) == "0 / 4  Reach level 5" }
        }
    }

    /**
     * Other sites open through a started VIEW intent and leave the page's URL unchanged; a link to
     * a missing app must not throw on any page.
     */
    @Test
    fun `D1 D7 D8 H1 the app's pages open other sites outside, and a link to a missing app leaves each page as it was`() {
        signIn()
        val main = main()
        val benefits = plays(main).web
        val cash = main.supportFragmentManager.fragments.filterIsInstance<CashFragment>().single().requireView().findViewById<WebView>(R.id.webView)
        for (web in listOf(benefits, cash)) {
            val before = shadowOf(web).lastLoadedUrl
            // shouldOverrideUrlLoading returns true and starts an outside activity for the URL, so
            // lastLoadedUrl stays as it was.
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://other.example/x"))
            assertEquals("https://other.example/x", shadowOf(main).nextStartedActivity.dataString)
            assertEquals(before, shadowOf(web).lastLoadedUrl)
        }
        val pages = listOf(benefits, cash, brick(main).webView, gameNew(main).webView, open(HistoryActivity::class.java).webView)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // With checkActivities on, Robolectric throws when no activity handles a started intent,
        // so each page must catch the missing app itself; the finally turns it off for later
        // tests.
        app.checkActivities(true)
        try {
            for (web in pages) shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "weixin://dl/chat")
        } finally { app.checkActivities(false) }
    }

    @Test
    fun `D8 the reporting game's data report credits the reached goal and shows the completion`() {
        val token = signIn()
        val game = gameNew(main())
        val kkx = shadowOf(game.webView).getJavascriptInterface("kkxjs") as GameNewWebViewActivity.JsBridge
        // initGames must return true before data reports are handled.
        assertTrue(kkx.initGames())
        val coins = backend.http.coins(token)
        kkx.updateGameData("""{"action":"level_end","level":5,"coin":20}""")
        waitUntil(what = "the completion") { game.findViewById<View>(R.id.complete_layout).visibility == View.VISIBLE }
        assertEquals(" + 200", text(game, R.id.complete_coin))
        assertEquals("1 / 4  Reach level 10", text(game, R.id.task_target))
        assertEquals(coins + 200, backend.http.coins(token))
        val r = backend.http.requests("api/game_data_reporting").last()
        assertEquals(listOf("T1003", "level_end", "5", "20", "0"), listOf(r["no"], r["action"], r["level"], r["coin"], r["ads_num"]))
        // The signature sum is coin + level + ads_num + total_time; with total_time 12 it is 20 +
        // 5 + 0 + 12 = 37.
        val sum = 20 + 5 + 0 + r["total_time"]!!.toInt()
        // The signature is the MD5 of no, the sum, the token, the salt string and the time, joined
        // in that order.
        assertEquals(md5("T1003$sum$token" + "YOUR_SIGN_SALT" + r["time"]), r["signature"])
    }

    @Test
    fun `D8 H5 the saved ad count is reported, rewarded videos add to it, and closing the game reports again`() {
        val token = signIn()
        val main = main()
        // Saved before the game opens, so the first report already carries an ads_num of 2.
        MyApp.saveAdsNum("T1003", 2)
        val game = gameNew(main)
        val kkx = shadowOf(game.webView).getJavascriptInterface("kkxjs") as GameNewWebViewActivity.JsBridge
        val coins = backend.http.coins(token)
        val reports = backend.http.count("api/game_data_reporting")
        kkx.updateGameData("""{"action":"start"}""")
        waitUntil { backend.http.count("api/game_data_reporting") == reports + 1 }
        assertEquals("2", backend.http.requests("api/game_data_reporting").last()["ads_num"])
        kkx.showAds("double", "rewarded")
        waitUntil { shadowOf(game.webView).lastEvaluatedJavascript == "javascript:showAdsStatus(1,'double')" }
        kkx.showAds("gap", "interval")
        waitUntil { shadowOf(game.webView).lastEvaluatedJavascript == "javascript:showAdsStatus(1,'gap')" }
        val ids = backend.http.count("api/get_click_id")
        // Type "other" plays nothing: no click-id request is made and the count stays 3.
        kkx.showAds("Fail", "other")
        settle()
        assertEquals(ids, backend.http.count("api/get_click_id"))
        assertEquals(3, MyApp.getAdsNum("T1003"))
        kkx.updateGameData("""{"action":"tick"}""")
        waitUntil { backend.http.count("api/game_data_reporting") == reports + 2 }
        assertEquals("3", backend.http.requests("api/game_data_reporting").last()["ads_num"])
        // Two paid ads at 100 each plus 300 for reaching the ad goal.
        waitUntil { backend.http.coins(token) == coins + 2 * 100 + 300 } // two ads and the ad goal
        game.findViewById<View>(R.id.gm_back).performClick()
        // Taking the controller out of opened and destroying it runs the game's teardown, which
        // sends a third report.
        opened.removeAt(opened.lastIndex).pause().stop().destroy()
        waitUntil { backend.http.count("api/game_data_reporting") == reports + 3 }
    }

    @Test
    fun `H2 the page's navigation calls switch tabs and open screens`() {
        signIn()
        val main = main()
        val f = plays(main)
        val js = sonic(f)
        // Each navigation call selects its bottom-bar item: item4, item3, cashoutItem and taskItem
        // in turn.
        js.jump2MyFragment(); settle(100)
        assertTrue(main.findViewById<View>(R.id.item4).isSelected)
        js.jump2Native(8); settle(100)
        assertTrue(main.findViewById<View>(R.id.item3).isSelected)
        js.jump2Native(7); settle(100)
        assertTrue(main.findViewById<View>(R.id.cashoutItem).isSelected)
        js.jump2Native(1); settle(100)
        assertTrue(main.findViewById<View>(R.id.taskItem).isSelected)
        // The jump2Native(1) call answers the page with callback res:1.
        assertEquals("javascript:callback({res:1})", shadowOf(f.web).lastLoadedUrl)
        js.jumpGooglePlay()
        assertEquals("market://details?id=com.cymetix.makemoney", shadowOf(main).nextStartedActivity.dataString)
        js.play("T1001", "30", "https://offer.example/t1")
        val play = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, play.component?.className)
        // The play time passed as the string "30" reaches WebViewActivity as the int extra 30.
        assertEquals(30, play.getIntExtra("play_time", 0))
        js.updateActivitiesTagState(3); settle(100)
        assertEquals("3", text(main, R.id.tvRewardHint))
        val reads = backend.http.count("api/index")
        js.updateIndex()
        waitUntil { backend.http.count("api/index") > reads }
    }

    @Test
    fun `H2 the page's value, device, share and loading calls`() {
        val token = signIn()
        val main = main()
        val f = plays(main)
        val js = sonic(f)
        assertEquals(listOf(token, MyApp.versionName, "game4"), listOf(js.token(), js.versionName(), js.channel()))
        assertEquals(MyApp.versionCode, js.versionCode())
        // a page calls the bridge from its own thread and reads the answer
        var answers = listOf<String>()
        // A page calls the bridge from its own thread, so the calls run on a new thread, and join
        // makes the answers readable afterwards.
        Thread { answers = listOf(js.callJava("checkAppInstall", main.packageName), js.callJava("checkAppInstall", "com.example.none")) }
            .apply { start(); join() }
        assertEquals(listOf("true", "false"), answers)
        js.callJava("textToClipboard", "ABC123")
        assertEquals("ABC123", (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        js.callJava("openApp", "com.example.none")
        // Opening a missing app toasts the app's message followed by the package name.
        assertEquals("未安装com.example.none", ShadowToast.getTextOfLatestToast())
        js.share()
        settle(100)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(MyApp.userinfo!!.share_txt, share.getStringExtra(Intent.EXTRA_TEXT))
        // Share starts an ACTION_SEND intent with the user's share_txt and answers the page with
        // type 'share'.
        assertEquals("javascript:callback({res:1,type:'share'})", shadowOf(f.web).lastLoadedUrl)
        js.showLoading("1")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        js.dismissLoading()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(true, js.checkNotification())
    }
}
