/*
 * Drives the cash-out flows end to end against the local test backend. Each test seeds a user over
 * HTTP, opens the main screen or the payout form in Robolectric, and clicks through the real views
 * and dialogs. It then checks both the screen and what the backend recorded. The helpers build on
 * each other: user() signs in, plays tasks and fixes the balance through coins(), which also
 * reloads MyApp.userinfo. cashTab() opens tab 5 and waits for its three rows, while option() and
 * withdraw() skip the list and start WithdrawAct with one backend option.
 */
package com.cymetix.makemoney

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cymetix.makemoney.TestSupport.backend
import com.cymetix.makemoney.TestSupport.next
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.TestSupport.waitUntil
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.WithdrawalBean
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.constans.WebUrl
import com.cymetix.makemoney.dialog.DialogWithdrawTip
import com.cymetix.makemoney.dialog.DialogCash
import com.cymetix.makemoney.dialog.DialogCashTip
import com.cymetix.makemoney.dialog.DialogCashoutTip
import com.cymetix.makemoney.dialog.DialogNormal
import com.cymetix.makemoney.dialog.DialogSignGoogleReward
import com.cymetix.makemoney.ui.CashFragment
import com.cymetix.makemoney.ui.CashNewFragment
import com.cymetix.makemoney.ui.HistoryActivity
import com.cymetix.makemoney.ui.InviteActivity
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.ui.MakeMoneyAct
import com.cymetix.makemoney.ui.WithdrawAct
import com.cymetix.makemoney.web.JsBridge
import com.cymetix.makemoney.widget.NumberPickerView
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.lxj.xpopup.impl.BottomListPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** Jobs F1–F7: cash out. A phone-sized screen, so the withdrawal list shows all its rows. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CashOutTest : AppTest() {
    /**
     * A getter, so every use reads whatever server backend holds at that moment.
     */
    private val http get() = backend.http

    /** What the user did before: completes offers, or passes an earlier step, straight on the backend. */
    private fun call(token: String, path: String, vararg p: Pair<String, String>) {
        // Posts a form body with the user's token as a header. Keys and values go in exactly as
        // given, joined as k=v with &.
        val c = URL(http.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("token", token)
        c.outputStream.use { o -> o.write(p.joinToString("&") { "${it.first}=${it.second}" }.toByteArray()) }
        // Reading the reply makes the test wait until the server has handled the request.
        // HttpURLConnection throws here on an error status, which fails the test.
        c.inputStream.use { it.readBytes() }
    }

    /** A user with [tasks] offers completed and then [coins] coins, whose user info the app has read. */
    private fun user(email: String, coins: Int, tasks: Int = 0): String {
        // signIn is given the coin count too, but the tasks played next may change it, so coins()
        // sets it again at the end.
        val token = signIn(email, coins)
        // Each round completes one offer, numbered from T1001 upward: tasks = 3 plays T1001, T1002
        // and T1003.
        repeat(tasks) { call(token, "api/task_play", "no" to "T100${it + 1}") }
        // Set last so the user ends with exactly [coins], whatever the tasks paid.
        coins(token, coins)
        return token
    }

    private fun coins(token: String, coins: Int) {
        http.setCoins(token, coins)
        // Cleared first, so the wait below only passes once a fresh answer, with the new balance,
        // has been stored.
        MyApp.userinfo = null
        // The callback is empty because the wait relies on this call filling MyApp.userinfo.
        Net.getUserinfo(ApplicationLifecycle.getInstance()) {}
        waitUntil(what = "user info") { MyApp.userinfo != null }
    }

    /**
     * Each tracked path's request count at test start. Only the three paths set in counts() are
     * keys, so count() on any other path throws from getValue.
     */
    private lateinit var before: Map<String, Int>

    /** Requests on [path] during this test. */
    private fun count(path: String) = http.count(path) - before.getValue(path)

    @Before
    fun counts() { before = listOf("api/withdrawal_flag", "api/tixian_v1", "api/check_ifsc").associateWith { http.count(it) } }

    private fun main(): MainActivity {
        val main = open(MainActivity::class.java)
        settle()
        return main
    }

    /** The main screen on the cash-out tab (5), its withdrawal list loaded. */
    private fun cashTab(): Pair<MainActivity, RecyclerView> {
        val main = main()
        // Switches to the cash-out tab. The fragment is then found by its type, not by its page.
        main.findViewById<View>(R.id.cashoutItem).performClick()
        val list = frag<CashNewFragment>(main).requireView().findViewById<RecyclerView>(R.id.cash_recycler)
        try {
            // Waits for three adapter items and also three laid-out children. The phone-sized
            // qualifier on the class gives the list room for every row, so row(list, i) can reach
            // each of them.
            waitUntil(what = "withdrawal list") { list.adapter?.itemCount == 3 && list.childCount == 3 }
        } catch (e: AssertionError) {
            // On timeout, rethrows with the list's counts, size, visibility and the
            // withdrawal_list request count. These show whether the list was never asked for, came
            // back empty, or was not laid out.
            throw AssertionError("list: items ${list.adapter?.itemCount} children ${list.childCount} size ${list.width}x${list.height} shown ${list.isShown} " +
                "requests ${http.count("api/withdrawal_list")} page ${tab(main)} parent ${list.parent}", e)
        }
        settle(300)
        return main to list
    }

    /**
     * single() fails the test if the activity holds no fragment of that type, or more than one.
     */
    private inline fun <reified T> frag(a: MainActivity) = a.supportFragmentManager.fragments.filterIsInstance<T>().single()
    private fun cash(a: MainActivity) = frag<CashNewFragment>(a).requireView()
    /**
     * The ViewPager counts pages from 0; adding 1 gives the tab numbers the tests use, so the
     * cash-out tab is 5 and the task tab 1.
     */
    private fun tab(a: MainActivity) = a.findViewById<ViewPager>(R.id.viewpager).currentItem + 1
    /**
     * This is an index among laid-out children, which matches the adapter position only while all
     * rows are on screen, as cashTab() ensures.
     */
    private fun row(list: RecyclerView, i: Int) = list.getChildAt(i)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Searches the children of the content frame, where these pop-ups are added, and takes the
     * last match, which is the one on top.
     */
    private inline fun <reified T : View> popup(a: Activity): T? =
        (a.findViewById<ViewGroup>(android.R.id.content)).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<T>().lastOrNull() }
    /**
     * Reads the text through the toast's own view, so a toast without an R.id.text view gives
     * null.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
    /**
     * The latest recorded request on the path; last() throws if there was none.
     */
    private fun last(path: String) = http.requests(path).last()

    private fun option(id: Int): WithdrawalBean {
        var l: List<WithdrawalBean>? = null
        // Asks the backend for the options directly instead of reading them from the screen.
        Net.getWithdrawalList(ApplicationLifecycle.getInstance()) { l = it }
        waitUntil(what = "options") { l != null }
        // single() fails if the backend returns no option with this id, or several.
        return l!!.single { it.id == id }
    }

    private fun withdraw(bean: WithdrawalBean): WithdrawAct {
        // Counted before the activity starts, so the wait sees this form's own request, not one
        // from an earlier form in the same test.
        val n = http.count("api/backmoney_index")
        // The option travels as the "result" extra, and setup() takes the activity through create,
        // start and resume.
        val a = Robolectric.buildActivity(WithdrawAct::class.java, Intent().putExtra("result", bean)).setup().get()
        waitUntil(what = "payout form") { http.count("api/backmoney_index") > n }
        settle(300)
        return a
    }

    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    @Test
    fun `F1 the cash-out tab lists the options with their cost and my balance`() {
        user("f1@example.com", 1500)
        val (main, list) = cashTab()
        // Row 0 is the small cash-out. Instead of a coin cost it shows tasks done out of those
        // needed: no tasks were played here, so 0/1.
        assertEquals("0/1  task", text(row(list, 0), R.id.item_icon))
        assertEquals("₹1", text(row(list, 0), R.id.item_cash))
        // Row 1 shows its coin cost, 10000, where row 0 showed its task count.
        assertEquals("10000", text(row(list, 1), R.id.item_icon))
        assertEquals("₹50", text(row(list, 2), R.id.item_cash))
        // The header balance comes from the user info that user() loaded with 1500.
        waitUntil(what = "balance") { text(cash(main), R.id.tvCoin) == "1500" }
    }

    @Test
    fun `F2 a regular withdrawal passes the task check and the rewarded ad, then opens the payout form`() {
        // Two tasks done and 12000 coins are enough for the 10000-coin option in row 1.
        val token = user("f2@example.com", 12000, tasks = 2)
        val (main, list) = cashTab()
        row(list, 1).performClick()
        // The task check passes and the rewarded ad pays 100 coins, so the backend balance reaches
        // 12000 + 100 = 12100 while the payout form has been started.
        waitUntil(what = "ad and payout form") { shadowOf(main).peekNextStartedActivity() != null && http.coins(token) == 12000 + 100 }
        // tx_check is sent with the option's id, 2.
        assertEquals("2", last("api/tx_check")["tx_id"])
        val form = next(main, WithdrawAct::class.java)
        assertEquals("₹10", text(form.window.decorView, R.id.tv_money))
    }

    @Test
    fun `F2 gates - locked small cash-out offers an ad, short coins and open tasks send to the tasks`() {
        // No tasks are played, so every option's gate applies.
        val token = user("gates@example.com", 12000)
        val (main, list) = cashTab()
        row(list, 2).performClick()
        val cash = DialogCash.instance
        settle(300)
        // The ₹50 option costs 50000 coins against the 12000 held, and the tip names the
        // shortfall: 50000 − 12000 = 38000.
        assertTrue(text(cash.requireView(), R.id.tip_content).contains("38000"))
        cash.requireView().findViewById<View>(R.id.do_task).performClick()
        settle(300)
        // The do_task button leads to the task tab, 1.
        assertEquals(1, tab(main))

        row(list, 1).performClick()
        waitUntil(what = "task check") { DialogCashTip.instance.isAdded }
        settle(300)
        // The 10000-coin option passes on coins, but with no tasks done the tip names the 2 tasks
        // still open.
        assertTrue(text(DialogCashTip.instance.requireView(), R.id.tip_content).contains(" 2 "))
        DialogCashTip.instance.requireView().findViewById<View>(R.id.do_task).performClick()
        settle(300)
        assertEquals(1, tab(main))

        // Row 0 shows its own tip, cashout_tip2, whose offer button plays an ad.
        row(list, 0).performClick()
        val tip = popup<DialogCashoutTip>(main)!!
        assertEquals(main.getString(R.string.cashout_tip2), text(tip, R.id.tvActHint))
        val lists = http.count("api/withdrawal_list")
        tip.findViewById<View>(R.id.tvDoOffer).performClick()
        // The ad pays 100 coins and the list is requested again afterwards.
        waitUntil(what = "offer ad rewarded and list reloaded") { http.coins(token) == 12000 + 100 && http.count("api/withdrawal_list") > lists }
    }

    @Test
    fun `F2 a guest is asked to sign in with Google before withdrawing`() {
        // An empty email signs in a user without a Google account.
        user("", 1500, tasks = 1)
        val (main, list) = cashTab()
        row(list, 0).performClick()
        val dialog = popup<DialogSignGoogleReward>(main)!!
        assertEquals(main.getString(R.string.google_login), text(dialog, R.id.tv_title))
        dialog.findViewById<View>(R.id.tvNext).performClick()
        settle(300)
        // Next starts the Google chooser for a result, and no withdrawal_flag request goes out
        // before sign-in.
        assertEquals(1001, shadowOf(main).nextStartedActivityForResult.requestCode)
        assertEquals(0, count("api/withdrawal_flag"))
    }

    @Test
    fun `F2 F3 the small cash-out goes to an e-wallet once, then the server check refuses it`() {
        // 1200 coins and one task meet the small cash-out's needs, so row 0 opens its form
        // straight away.
        val token = user("small@example.com", 1200, tasks = 1)
        val (main, list) = cashTab()
        row(list, 0).performClick()
        waitUntil(what = "payout form") { shadowOf(main).peekNextStartedActivity() != null }
        val form = next(main, WithdrawAct::class.java)
        settle()
        // This option's payout type is fixed to the e-wallet.
        assertEquals(main.getString(R.string.e_wallet), text(form.window.decorView, R.id.tvType))
        type(form, R.id.card_num, "9876543210")
        type(form, R.id.tvName, "Asha")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "withdrawal") { DialogWithdrawTip.instance.isAdded }
        // The backend records the account typed and the wallet name the form sends along with it.
        val w = http.user(token).withdrawals.last()
        assertEquals("9876543210" to "Paytm", w["pay_account"] to w["bank"])
        DialogWithdrawTip.instance.requireView().findViewById<View>(R.id.do_task).performClick()
        settle(300)
        // The tip's button closes the payout form.
        assertTrue(form.isFinishing)

        // A second small cash-out, now with 1500 coins. The balance alone does not get past the
        // server's once-only check, which answers with small_check_forbid_hint, and the list is
        // reloaded afterwards.
        coins(token, 1500)
        val lists = http.count("api/withdrawal_list")
        row(list, 0).performClick()
        waitUntil(what = "refusal") { popup<DialogNormal>(main) != null }
        assertEquals(main.getString(R.string.small_check_forbid_hint), text(popup<DialogNormal>(main)!!, R.id.tv_mark))
        waitUntil(what = "list reloaded") { http.count("api/withdrawal_list") > lists }
    }

    @Test
    fun `F3 a bank payout with its documents and IFSC is checked and submitted`() {
        val token = user("bank@example.com", 12000, tasks = 2)
        // Passes the task check on the backend directly, as a tap on the row would, so withdraw()
        // can open option 2 without the list.
        call(token, "api/tx_check", "tx_id" to "2", "money" to "10")
        val form = withdraw(option(2))
        // card_layout1 opens a bottom list of document types; the walk below finds the row reading
        // "Current" anywhere inside it.
        form.findViewById<View>(R.id.card_layout1).performClick()
        val pick = popup<BottomListPopupView>(form)!!
        val rows = mutableListOf<TextView>()
        // Recurses through the pop-up's tree and collects every TextView whose text is exactly
        // "Current". rows.single() then fails if there is no match or more than one.
        fun walk(v: View) { if (v is TextView && v.text == "Current") rows += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(pick)
        rows.single().performClick()
        settle(300)
        type(form, R.id.tvIfsc, "SBIN0001234")
        type(form, R.id.tvIfsc1, "Main road")
        type(form, R.id.card_num, "123456789012")
        type(form, R.id.tvName, "Asha Rao")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "withdrawal") { DialogWithdrawTip.instance.isAdded }
        // The IFSC typed is the one sent to check_ifsc.
        assertEquals("SBIN0001234", last("api/check_ifsc")["ifsc"])
        val w = http.user(token).withdrawals.last()
        assertEquals(listOf("123456789012", "Asha Rao", "Current", "SBIN0001234", "Main road"),
            listOf(w["pay_account"], w["real_name"], w["payee_documentType"], w["payee_documentId"], w["payee_documentId2"]))
        // The 10000-coin option is charged at once: 12000 − 10000 = 2000.
        assertEquals(2000, http.coins(token))
        DialogWithdrawTip.instance.requireView().findViewById<View>(R.id.do_task).performClick()
        settle(300)
    }

    @Test
    fun `F3 empty fields and a refused IFSC stop the submission with their message`() {
        val token = user("ifsc@example.com", 12000, tasks = 2)
        call(token, "api/tx_check", "tx_id" to "2", "money" to "10")
        val form = withdraw(option(2))
        // Only the IFSC is filled, so the first submit is refused for the empty account. The
        // second submit, now with an account, is refused for the empty name. Both show cash_tip2
        // and send nothing.
        type(form, R.id.tvIfsc, "SBIN0001234")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "empty fields refused") { toast() == form.getString(R.string.cash_tip2) }
        // Cleared so the next wait cannot pass on the earlier toast.
        ShadowToast.reset()
        type(form, R.id.card_num, "123456789012")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "empty name refused") { toast() == form.getString(R.string.cash_tip2) }
        assertEquals(0, count("api/tixian_v1"))
        type(form, R.id.tvName, "Asha Rao")
        // A short IFSC is refused with "Invalid IFSC code". No withdrawal request follows, and no
        // coins are charged.
        type(form, R.id.tvIfsc, "SBIN12")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "IFSC refusal") { toast() == "Invalid IFSC code" }
        assertEquals(0, count("api/tixian_v1"))
        assertEquals(12000, http.coins(token))
    }

    @Test
    fun `F3 the form follows the payout type - bank digits and lengths, e-wallet, phone bill`() {
        // 1200 coins are enough here because withdraw() opens each form directly, without the
        // cash-out checks.
        user("types@example.com", 1200)
        val bank = withdraw(option(2))
        val num = bank.findViewById<EditText>(R.id.card_num)
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, num.inputType)
        // The bank account field takes digits only and stops at 18 characters; the IFSC field
        // stops at 11.
        num.setText("1".repeat(30)); assertEquals(18, num.text.length)
        bank.findViewById<EditText>(R.id.tvIfsc).let { it.setText("SBIN0001234XYZ"); assertEquals(11, it.text.length) }
        assertEquals("IFSC", text(bank.window.decorView, R.id.type_title))

        val wallet = withdraw(option(1))
        assertEquals("Paytm", text(wallet.window.decorView, R.id.tv_card))
        // The e-wallet form caps the name at 40 characters.
        wallet.findViewById<EditText>(R.id.tvName).let { it.setText("a".repeat(50)); assertEquals(40, it.text.length) }

        // Type 5 turns the same option into a phone bill payout, whose field asks for a phone
        // number instead.
        val phone = withdraw(option(1).copy(type = 5))
        assertEquals(phone.getString(R.string.phone), text(phone.window.decorView, R.id.tvType))
        assertEquals(phone.getString(R.string.input_you_phone), phone.findViewById<EditText>(R.id.card_num).hint.toString())
    }

    @Test
    fun `F3 in area 12 the second and third documents are dates picked from the dialog`() {
        user("dates@example.com", 12000, tasks = 2)
        // Only the cached user info is changed, and before the form is built.
        MyApp.userinfo = MyApp.userinfo!!.copy(area = 12)
        val form = withdraw(option(2))
        for (id in listOf(R.id.tvTwo, R.id.tvThree)) {
            form.findViewById<View>(id).performClick()
            val picker = ShadowDialog.getLatestDialog()
            // The picker's month value is zero-based, one less than LocalDate's monthValue.
            assertEquals("the month shown", LocalDate.now().monthValue - 1, picker.findViewById<NumberPickerView>(R.id.numberPickerView).value)
            // Confirming without scrolling keeps today's date, which the field shows in
            // LocalDate's ISO form.
            picker.findViewById<View>(R.id.tv_confirm).performClick()
            assertEquals(LocalDate.now().toString(), text(form.window.decorView, id))
        }
        type(form, R.id.card_num, "123456789012")
        type(form, R.id.tvName, "Asha Rao")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "withdrawal request") { count("api/tixian_v1") > 0 }
        val sent = last("api/tixian_v1")
        assertEquals(LocalDate.now().toString() to LocalDate.now().toString(), sent["payee_documentId2"] to sent["payee_documentId3"])
        // In this area the two dates go out as the second and third documents, and check_ifsc is
        // never asked.
        assertEquals(0, count("api/check_ifsc"))
    }

    @Test
    fun `F4 a USDT withdrawal sends the address, and an empty one is refused by the server`() {
        // 60000 coins and three tasks cover option 3, which costs 50000.
        val token = user("usdt@example.com", 60000, tasks = 3)
        call(token, "api/tx_check", "tx_id" to "3", "money" to "50")
        val form = withdraw(option(3))
        // This form hides the name field, so only the address is needed.
        assertEquals(View.GONE, form.findViewById<View>(R.id.tvName).visibility)
        form.findViewById<View>(R.id.tvSubmit).performClick()
        // An empty address is still sent, and the refusal comes back as this toast.
        waitUntil(what = "refusal") { toast() == "Enter your account" }
        type(form, R.id.card_num, "TXyz1234567890abcdef")
        form.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "withdrawal") { DialogWithdrawTip.instance.isAdded }
        val w = http.user(token).withdrawals.last()
        assertEquals("TXyz1234567890abcdef" to "USDT-TRC20", w["pay_account"] to w["bank"])
        // 60000 − 50000 = 10000 left.
        assertEquals(10000, http.coins(token))
        DialogWithdrawTip.instance.requireView().findViewById<View>(R.id.do_task).performClick()
        settle(300)
    }

    @Test
    fun `F5 earn more leads to the tasks, the daily tasks and the invitations`() {
        user("f5@example.com", 2500)
        val main = cashTab().first
        // A local helper: the earn-more area on the cash tab starts MakeMoneyAct, which is then
        // taken from the main activity's started intents.
        fun open(): MakeMoneyAct { cash(main).findViewById<View>(R.id.money_layout).performClick(); return next(main, MakeMoneyAct::class.java) }
        val more = open()
        assertEquals("2500", text(more.window.decorView, R.id.tvCoin))
        more.findViewById<View>(R.id.task_layout).performClick()
        settle(300)
        // task_layout switches the main screen to tab 1 and closes the earn-more screen.
        assertEquals(1, tab(main)); assertTrue(more.isFinishing)
        // Goes back to the cash tab before each step, since the earn-more area lives there.
        main.findViewById<View>(R.id.cashoutItem).performClick()
        open().findViewById<View>(R.id.dtask_layout).performClick()
        settle(300)
        assertEquals(3, tab(main))
        main.findViewById<View>(R.id.cashoutItem).performClick()
        val again = open()
        again.findViewById<View>(R.id.invite_layout).performClick()
        // The invite area starts InviteActivity from the earn-more screen itself.
        assertEquals(InviteActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun `F6 my coin history opens the history page for my token, other hosts in the browser`() {
        val token = user("f6@example.com", 1500)
        val main = cashTab().first
        cash(main).findViewById<View>(R.id.cash_2).performClick()
        val history = next(main, HistoryActivity::class.java)
        val web = shadowOf(history.webView)
        // The history page's URL is WebUrl.coinHistory with the token appended.
        assertEquals(WebUrl.coinHistory + token, web.lastLoadedUrl)
        // The client takes over a link to another host by returning true, and hands it to the
        // system as an ACTION_VIEW intent.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(history.webView, "https://elsewhere.example/page"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(history).nextStartedActivity.action)
    }

    @Test
    fun `F7 the web cash-out page gets my token, the ad results it asks for, and steps back`() {
        val token = user("f7@example.com", 1500)
        val main = main()
        // item2 shows the web cash-out page held in CashFragment.webView.
        main.findViewById<View>(R.id.item2).performClick()
        settle(300)
        val web: WebView = CashFragment.webView
        assertEquals(WebUrl.tixian + token, shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("sonic") as JsBridge).showAds(7)
        // Calling showAds(7) on the "sonic" bridge makes the app evaluate a userReward call once
        // the ad result is in.
        waitUntil(what = "ad result to the page") { shadowOf(web).lastEvaluatedJavascript?.contains("userReward") == true }
        // The result carries the ad type asked for, 7, together with status 4.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("type:\"7\",status:\"4\""))
        shadowOf(web).setCanGoBack(true)
        // When the page has history, Back on the main activity steps the page back once instead of
        // leaving.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(web).goBackInvocations)
    }
}
