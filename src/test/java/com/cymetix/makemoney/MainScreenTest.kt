/*
 * Exercises the main screen in Robolectric against the test backend: tab switching, the header
 * balance, treasure boxes, Google binding and the pop-ups raised on start or on events. Tests act
 * through view clicks, EventBus events, SocketFactory, the push backend and the messaging service.
 * They then wait with waitUntil for the screen or the backend to reach the expected state. Pop-ups
 * are found as children of the content frame by popup() and shown(). Statics outlive each test in
 * one process, so fresh() resets the one these tests depend on.
 */
package com.cymetix.makemoney

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cymetix.makemoney.TestSupport.backend
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.TestSupport.waitUntil
import com.cymetix.makemoney.api.api.CoinAnimation
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.dialog.DialogCashout
import com.cymetix.makemoney.dialog.DialogInputInvite
import com.cymetix.makemoney.dialog.DialogMainTip
import com.cymetix.makemoney.dialog.DialogNewReceiveCoin
import com.cymetix.makemoney.dialog.DialogNewUserGift
import com.cymetix.makemoney.dialog.DialogNewUserReward
import com.cymetix.makemoney.dialog.DialogNextDay
import com.cymetix.makemoney.dialog.DialogRetainHint
import com.cymetix.makemoney.dialog.DialogSeeAdTX
import com.cymetix.makemoney.dialog.DialogUpgrade
import com.cymetix.makemoney.dialog.NewReceiveCoin
import com.cymetix.makemoney.ui.HistoryActivity
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.ui.WebTaskAct
import com.cymetix.makemoney.web.MakeMoneyService
import com.cymetix.makemoney.web.SocketFactory
import com.cymetix.makemoney.web.TWebSocket
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.messaging.RemoteMessage
import com.hjq.http.EasyConfig
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs B1–B12, G2, G3: the main screen, its pop-ups and the push channels. */
@RunWith(AppTestRunner::class)
class MainScreenTest : AppTest() {

    private fun main(): MainActivity =
        open(MainActivity::class.java)

    /** The app's statics, as a new process starts them. */
    @Before
    fun fresh() {
        // A static, so a value left by an earlier test would otherwise carry into this one.
        DialogSeeAdTX.ishow = false
    }

    /** The pop-up of [type] shown over [act], if any. */
    private fun <T : BasePopupView> popup(act: MainActivity, type: Class<T>): T? {
        // Pop-ups are added as children of the content frame, and the last match is the one on
        // top.
        val root = act.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance(type).lastOrNull()
    }

    private fun <T : BasePopupView> shown(act: MainActivity, type: Class<T>): T {
        // Fails with the type's simple name if the pop-up never appears, then fetches the pop-up
        // again to return it.
        waitUntil(what = type.simpleName) { popup(act, type) != null }
        return popup(act, type)!!
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun uid(token: String) = backend.http.user(token).id

    @Test
    fun `B1 the bar buttons and the MainIndex and HomeTabEvent events switch the tab`() {
        signIn()
        val m = main()
        assertEquals(0, m.binding.viewpager.currentItem)
        m.binding.item3.performClick()
        assertEquals(2, m.binding.viewpager.currentItem)
        // Selection moves to the clicked item and leaves the task item.
        assertTrue(m.binding.item3.isSelected)
        assertFalse(m.binding.taskItem.isSelected)
        EventBus.getDefault().post(MainIndex(3))   // MainIndex 3 is the cash-out tab
        assertEquals(4, m.binding.viewpager.currentItem)
        // On the cash-out page the wallet button is hidden.
        assertEquals(View.GONE, m.binding.linearWallet.visibility)
        // MainIndex(5) lands on page 1, and HomeTabEvent(4) on page 3 with currentIndex 4, so
        // currentIndex is the page plus one.
        EventBus.getDefault().post(MainIndex(5))
        assertEquals(1, m.binding.viewpager.currentItem)
        EventBus.getDefault().post(HomeTabEvent(4))
        assertEquals(3, m.binding.viewpager.currentItem)
        assertEquals(4, m.currentIndex)
    }

    @Test
    fun `B2 the header shows the balance and its cash value, and counts up when coins arrive`() {
        val token = signIn(coins = 1200)
        // Counted before the activity opens; the wait below expects at least two more api/index
        // lookups, from onCreate and onResume.
        val lookups = backend.http.count("api/index")
        val m = main()
        waitUntil(what = "header") { m.binding.tvCoinBalance.text.toString() == "1200" && backend.http.count("api/index") >= lookups + 2 }
        settle(1500)   // the answers to onCreate's and onResume's lookups land before the coins arrive
        // 1200 coins are shown as 1.20 in cash.
        assertEquals("1.20", m.binding.tvCash.text.toString())
        assertEquals(5000, MyApp.total)
        assertEquals("₹5.00", MyApp.jbTip)

        // The backend balance is raised first, so the reload after the event reads 1250 and the
        // header counts up to it, with the cash at 1.25.
        backend.http.setCoins(token, 1250)
        EventBus.getDefault().post(CoinAnimation().apply { coins = 50; crash = 0.05 })
        waitUntil(what = "count-up") {
            m.binding.tvCoinBalance.text.toString() == "1250" && m.binding.tvCash.text.toString() == "1.25"
        }
    }

    @Test
    fun `B3 a ready treasure box opens for its reward, one not ready tells what is missing`() {
        val token = signIn(coins = 1500)
        val m = main()
        // The box rewards appear once the boxes have loaded: box 1 pays 100 and box 2 pays 200.
        waitUntil(what = "boxes") { m.binding.reward1.text.toString() == "100" }
        assertEquals("200", m.binding.reward2.text.toString())

        m.binding.box2.performClick()                   // 2000 needed, 1500 held
        waitUntil(what = "tip") { DialogMainTip.instance.isAdded }
        // The tip names the shortfall: 2000 − 1500 = 500.
        assertTrue(DialogMainTip.instance.dialog!!.findViewById<TextView>(R.id.tip_content).text.contains("500"))
        DialogMainTip.instance.dismissAllowingStateLoss()

        m.binding.box1.performClick()
        // Box 1 is within reach, so it opens a claim for 100 coins. Its button credits 1500 + 100
        // = 1600 on the backend, and the header follows.
        val claim = shown(m, NewReceiveCoin::class.java)
        assertEquals("+100", text(claim, R.id.tvReward))
        claim.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "reward credited") { backend.http.coins(token) == 1600 }
        waitUntil(what = "header") { m.binding.tvCoinBalance.text.toString() == "1600" }
    }

    @Test
    fun `B3 the last box tells what is missing until reached, then leads to the cash-out tab`() {
        val token = signIn(coins = 4200)
        val m = main()
        waitUntil(what = "boxes") { m.binding.reward5.text.toString() == "5" }
        m.binding.box5.performClick()
        waitUntil(what = "tip") { DialogMainTip.instance.isAdded }
        // The last box needs 5000 coins, so the tip shows 5000 − 4200 = 800.
        assertTrue(DialogMainTip.instance.dialog!!.findViewById<TextView>(R.id.tip_content).text.contains("800"))
        DialogMainTip.instance.dismissAllowingStateLoss()
        settle(100)

        backend.http.setCoins(token, 5000)
        // A MainUpdateIndex event reloads the boxes from new_user_package, and the rising count
        // shows that the reload happened.
        val asked = backend.http.count("game_three/new_user_package")
        EventBus.getDefault().post(MainUpdateIndex())   // as after any reward
        waitUntil(what = "boxes again") { backend.http.count("game_three/new_user_package") > asked }
        settle(300)
        m.binding.box5.performClick()
        // Now reached, box 5 switches to the cash-out tab, currentIndex 5.
        assertEquals(5, m.currentIndex)
    }

    @Test
    fun `B4 a new user's gift is granted on closing it, once`() {
        val token = signIn()
        val m = main()
        val gift = shown(m, DialogNewUserGift::class.java)
        // The gift pop-up names 1000 coins. Its button grants them, sets DIALOG_NEW_USER_GIFT_FLAG
        // in MMKV and then opens the coins pop-up.
        assertEquals("+ 1000", text(gift, R.id.tvNewGift))
        gift.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "gift granted") { backend.http.coins(token) == 1000 }
        assertTrue(MMKV.defaultMMKV().getBoolean("DIALOG_NEW_USER_GIFT_FLAG", false))
        val coins = shown(m, DialogNewReceiveCoin::class.java)
        assertEquals("+1000", text(coins, R.id.tvReward))
        coins.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "header") { m.binding.tvCoinBalance.text.toString() == "1000" }

        val again = main()                              // the flag holds on the next start
        settle(1500)
        assertNull(popup(again, DialogNewUserGift::class.java))
    }

    @Test
    fun `B5 a pushed offer reward shows its coins, except while a web task runs`() {
        signIn(coins = 2000)
        val m = main()
        // Waits for the user info, so the progress below has a total to divide by.
        waitUntil(what = "header") { MyApp.total == 5000 }
        // While a web task runs, the pushed reward shows no pop-up.
        MyApp.isWebTask = true
        SocketFactory.transfer2OfferReward("""{"type":2,"coins":30,"crash":0.03,"code":1}""")
        settle(300)
        assertNull(popup(m, DialogNewReceiveCoin::class.java))

        MyApp.isWebTask = false
        SocketFactory.transfer2OfferReward("""{"type":2,"coins":30,"crash":0.03,"code":1}""")
        val d = shown(m, DialogNewReceiveCoin::class.java)
        assertEquals("+30", text(d, R.id.tvReward))
        assertEquals("40%", text(d, R.id.progress_num))    // (2000 + 30) of 5000
        // The message's code is kept in SocketFactory.LUCY_CODE.
        assertEquals(1, SocketFactory.LUCY_CODE)
    }

    /** The bind request (a LoginIn event) opens the Google chooser. */
    private fun askGoogle(m: MainActivity): Intent {
        // A Google account still signed in is signed out first; the user presses again.
        if (GoogleSignIn.getLastSignedInAccount(m) != null) EventBus.getDefault().post(LoginIn())
        // This post is the press that opens the chooser, and the test expects it to be started for
        // a result with request code 1001.
        EventBus.getDefault().post(LoginIn())
        val asked = shadowOf(m).nextStartedActivityForResult
        assertEquals(1001, asked.requestCode)
        return asked.intent
    }

    private fun googleAnswer(m: MainActivity, email: String) {
        // Result code -1 is Activity.RESULT_OK. The extras carry the account's id, tokens, email,
        // name and photo that the app reads from the result.
        shadowOf(m).receiveResult(askGoogle(m), -1, Intent()
            .putExtra(GoogleSignIn.EXTRA_ID, "g-" + email).putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "idt-" + email)
            .putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ann")
            .putExtra(GoogleSignIn.EXTRA_PHOTO_URL, "https://photos.example/ann.jpg"))
    }

    @Test
    fun `B6 A5 a guest binds a Google account from the main screen, gives an inviter's code, and the screen restarts`() {
        // The inviter is a user without an email, whose invite code is entered after the bind.
        val inviter = backend.http.seedUser("", 0)
        val token = signIn()
        val m = main()
        googleAnswer(m, "main.bind@example.com")
        shown(m, DialogInputInvite::class.java)         // no inviter yet
        enterInvite(m, backend.http.user(inviter).code())
        // After the bind and the code, the main activity finishes and starts a new MainActivity.
        waitUntil(what = "relaunch") { m.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)
        assertEquals(uid(inviter), backend.http.user(token).inviter)
        assertEquals("main.bind@example.com", backend.http.user(token).email)
        // MyApp.token is checked as well, so the bind also holds for whatever token the app keeps
        // after it.
        assertEquals("main.bind@example.com", backend.http.user(MyApp.token).email)
        assertTrue(MMKV.defaultMMKV().getBoolean("GOOGLE_FLAG", false))
        assertEquals(1, MyApp.loginType)
    }

    @Test
    fun `B6 a cancelled sign-in or a Google account bound to another user leaves the guest a guest`() {
        backend.http.seedUser("main.taken@example.com", 0)
        val token = signIn()
        val m = main()
        // Result code 0 with no data is a closed chooser; the app shows its failure toast and the
        // user stays a guest.
        shadowOf(m).receiveResult(askGoogle(m), 0, null)   // the chooser is closed without an account
        assertEquals("google login failed code 12501", ShadowToast.getTextOfLatestToast())

        // Listens for BindFail on EventBus during the second attempt, and is unregistered in
        // finally whatever the outcome.
        val watcher = BindFailWatcher()
        EventBus.getDefault().register(watcher)
        try {
            googleAnswer(m, "main.taken@example.com")
            waitUntil(what = "BindFail") { watcher.failed }
        } finally { EventBus.getDefault().unregister(watcher) }
        assertFalse(MMKV.defaultMMKV().getBoolean("GOOGLE_FLAG", false))
        assertEquals(token, MyApp.token)
        // The guest keeps its token, and its email stays empty.
        assertEquals("", backend.http.user(token).email)
    }

    class BindFailWatcher {
        /**
         * Set on EventBus delivery and read by waitUntil.
         */
        var failed = false
        @org.greenrobot.eventbus.Subscribe fun on(e: BindFail) { failed = true }
    }

    @Test
    fun `B7 a user past the new-user gift is nudged once to a small cash-out`() {
        val token = signIn()
        // Changed under the backend's lock, since the backend's request handling reads the same
        // user.
        synchronized(backend.http) { backend.http.user(token).newUserCoins = true }
        val m = main()
        // With newUserCoins set, the main screen shows the small cash-out nudge, naming the user
        // info's small_money.
        val nudge = shown(m, DialogSeeAdTX::class.java)
        assertEquals("₹" + MyApp.userinfo!!.small_money, text(nudge, R.id.nat_coin))
        nudge.findViewById<View>(R.id.tvNext).performClick()
        // The nudge's button leads to the cash-out tab, 5.
        assertEquals(5, m.currentIndex)

        val again = main()
        settle(1500)
        // A second start shows no nudge, so it is offered once.
        assertNull(popup(again, DialogSeeAdTX::class.java))
    }

    @Test
    fun `B8 yesterday's task is offered once a day and opens its details`() {
        signIn()
        var started = false
        // Starting T1001 gives the dialog a task to offer; the callback only marks that the call
        // has returned.
        Net.getTaskDetails(ApplicationLifecycle.getInstance(), "T1001") { started = true }
        waitUntil(what = "task started") { started }
        val m = main()
        val next = shown(m, DialogNextDay::class.java)
        assertEquals("Lucky Farm", text(next, R.id.next_name))
        // Showing the dialog stores TimeUtils.getNYR() in MyApp.nextDayTime, and the second start
        // below shows it no more.
        assertEquals(com.cymetix.makemoney.utils.TimeUtils.getNYR().toString(), MyApp.nextDayTime)
        next.findViewById<View>(R.id.next_qr).performClick()
        assertEquals(WebTaskAct::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)

        val again = main()
        settle(1500)
        assertNull(popup(again, DialogNextDay::class.java))
    }

    @Test
    fun `B9 today's remaining tasks are offered on start`() {
        signIn()
        val m = main()
        val hint = shown(m, DialogRetainHint::class.java)
        // The backend's three remaining tasks are listed in order.
        assertEquals(3, hint.info.size)
        assertEquals("Install and open Lucky Farm", hint.info[0].name)
    }

    @Test
    fun `B10 an older version is shown the forced update, whose button opens the download`() {
        signIn()
        val installed = MyApp.versionCode
        // Reporting a versionCode one below the installed one brings up the forced update. finally
        // restores the value because EasyConfig is shared with later tests.
        EasyConfig.getInstance().addParam("versionCode", (installed - 1).toString())   // an older install
        try {
            val m = main()
            val up = shown(m, DialogUpgrade::class.java)
            assertEquals("1.3.1", text(up, R.id.tvVersion))
            up.findViewById<View>(R.id.tvConfirm).performClick()
            // The button opens the download link, and the pop-up stays shown afterwards.
            assertEquals("https://makemoney.example/app.apk", shadowOf(m).nextStartedActivity.dataString)
            assertTrue(up.isShow)
        } finally { EasyConfig.getInstance().addParam("versionCode", installed.toString()) }
    }

    @Test
    fun `B11 a new user's first coins open the guide, whose button reports it and shows the hand`() {
        signIn()
        val m = main()
        // The guide needs the task tab, currentIndex 1, and a loaded total.
        waitUntil(what = "user info") { m.currentIndex == 1 && MyApp.total > 0 }
        // The first coins show the guide at once. Its OK button hides it, shows topView and
        // reports to google_user_withdrawal.
        EventBus.getDefault().post(CoinAnimation().apply { coins = 1000; crash = 1.0 })
        assertEquals(View.VISIBLE, m.binding.guideLayout.visibility)
        m.binding.tvOk.performClick()
        assertEquals(View.GONE, m.binding.guideLayout.visibility)
        assertEquals(View.VISIBLE, m.binding.topView.visibility)
        waitUntil(what = "report") { backend.http.count("game_three/google_user_withdrawal") > 0 }
        // HideGuidance hides topView again.
        EventBus.getDefault().post(HideGuidance())
        assertEquals(View.GONE, m.binding.topView.visibility)
    }

    @Test
    fun `B11 the guide is not shown off the task tab, nor to a user past the new-user gift`() {
        val token = signIn()
        val m = main()
        waitUntil(what = "user info") { MyApp.total > 0 }
        // item4 leaves the task tab, so coins arriving there do not show the guide.
        m.binding.item4.performClick()
        EventBus.getDefault().post(CoinAnimation().apply { coins = 10 })
        assertEquals(View.GONE, m.binding.guideLayout.visibility)

        synchronized(backend.http) { backend.http.user(token).newUserCoins = true }
        // Back on the task tab the user info is reloaded. Once it shows new_user_reward_flag 1,
        // coins no longer bring up the guide.
        m.binding.taskItem.performClick()                // reloads the user info
        waitUntil(what = "user info") { MyApp.userinfo!!.new_user_reward_flag == 1 }
        EventBus.getDefault().post(CoinAnimation().apply { coins = 10 })
        assertEquals(View.GONE, m.binding.guideLayout.visibility)
    }

    @Test
    fun `B12 the wallet opens the coin history on the cash-out tab, the bag the tab, the video dot clears`() {
        signIn()
        val m = main()
        // The wallet moves to page 4, the cash-out tab, and also opens the coin history.
        m.binding.linearWallet.performClick()
        assertEquals(4, m.binding.viewpager.currentItem)
        waitUntil(what = "history") { shadowOf(m).peekNextStartedActivity() != null }
        assertEquals(HistoryActivity::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)
        m.binding.item3.performClick()
        // From page 2, the money bag also leads to the cash-out tab.
        m.binding.moneyBag.performClick()
        assertEquals(5, m.currentIndex)
        assertEquals(View.VISIBLE, m.binding.tvVideoRed.visibility)
        // Opening the video section clears its dot and stores VIDEO_HINT as false in MMKV.
        m.binding.relaVideo.performClick()
        assertEquals(View.GONE, m.binding.tvVideoRed.visibility)
        assertFalse(MMKV.defaultMMKV().getBoolean("VIDEO_HINT", true))
    }

    @Test
    fun `G2 the push socket signs in, keeps a heartbeat and hands each message type on`() {
        // Closes any socket left from an earlier test, so this user's sign-in opens a new
        // connection.
        TWebSocket.client?.closeBlocking()
        val token = signIn()
        val id = uid(token)
        val m = main()
        waitUntil(what = "socket") { backend.push.connections(id) > 0 }
        shown(m, DialogNewUserGift::class.java)        // type 1, pushed on sign-up

        // Type 16 sets the invite badge and stores its count under MeMsgHint. Type 14 sets
        // NEED_SHOW_TASK_REWARD, and type 2 shows a coin reward.
        backend.push.send(id, """{"type":16,"user_invite_reward_count":3}""")
        waitUntil(what = "invite badge") { m.binding.tvInviteNum.text.toString() == "3" }
        assertEquals("3", MMKV.defaultMMKV().getString("MeMsgHint", ""))
        backend.push.send(id, """{"type":14}""")
        waitUntil(what = "invite gift") { MMKV.defaultMMKV().getBoolean("NEED_SHOW_TASK_REWARD", false) }
        backend.push.send(id, """{"type":2,"coins":40,"crash":0.04,"code":1}""")
        assertEquals("+40", text(shown(m, DialogNewReceiveCoin::class.java), R.id.tvReward))
        // Two tasks done: the backend pays the new user's task step (type 11), the coins reach the small cash-out (type 15).
        Net.dotaskplayApi(m, "T1001") {}
        Net.dotaskplayApi(m, "T1002") {}
        assertEquals("200", text(shown(m, DialogNewUserReward::class.java), R.id.tvRewardHint))
        // The backend balance after both tasks is 300 + 800 + 200 = 1300.
        assertEquals(300 + 800 + 200, backend.http.coins(token))
        val cash = shown(m, DialogCashout::class.java)
        assertEquals("₹1", text(cash, R.id.tvMoney))
        // Clicking the cash-out pop-up leads to tab 5.
        cash.findViewById<View>(R.id.root).performClick()
        assertEquals(5, m.currentIndex)

        val beats = backend.push.heartbeats()
        // Advances main-looper time by 40 seconds in 10-second steps so the heartbeat timer can
        // run. The server's heartbeat count must then rise.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); settle(100) }
        waitUntil(what = "heartbeat") { backend.push.heartbeats() > beats }
    }

    @Test
    fun `G3 a new push token is sent, and a push message's data reaches the main screen`() {
        signIn(coins = 100)
        val m = main()
        // The messaging service is built directly, and its callbacks are called by hand.
        val service = Robolectric.buildService(MakeMoneyService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // The new token is kept in MyApp.FCMSenderId and also sent to api/id_token.
        assertEquals("fcm-token-1", MyApp.FCMSenderId)
        waitUntil(what = "token sent") {
            backend.http.requests("api/id_token").any { it["id_token"] == "fcm-token-1" }
        }

        // The fcm_value data holds the same JSON as a socket message and ends in the same coin
        // pop-up.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm")
            .addData("fcm_value", """{"type":2,"coins":25,"crash":0.03,"code":1}""").build())
        assertEquals("+25", text(shown(m, DialogNewReceiveCoin::class.java), R.id.tvReward))
    }
}
