/*
 * Robolectric tests for the me tab and the screens it opens, run against the fake backend from
 * TestSupport. Each test signs in first. It then either hosts MeFragment in a bare
 * FragmentActivity through meTab or builds a screen directly with open, clicks views, and follows
 * each started intent with next. waitUntil polls while the app's requests answer in the
 * background. Assertions compare the shown text, the clipboard and the started intents with what
 * the backend recorded: users, coin totals and the fields of each request.
 */
package com.cymetix.makemoney

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cymetix.makemoney.TestSupport.backend
import com.cymetix.makemoney.TestSupport.next
import com.cymetix.makemoney.TestSupport.settle
import com.cymetix.makemoney.TestSupport.signIn
import com.cymetix.makemoney.TestSupport.waitUntil
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.dialog.DialogShareBottom
import com.cymetix.makemoney.dialog.LoginOutDialog
import com.cymetix.makemoney.dialog.UpdateDialog
import com.cymetix.makemoney.ui.ActInviteDetails
import com.cymetix.makemoney.ui.CSActivity
import com.cymetix.makemoney.ui.EditActivity
import com.cymetix.makemoney.ui.InviteActivity
import com.cymetix.makemoney.ui.InviteDetailsActA
import com.cymetix.makemoney.ui.LoginAct
import com.cymetix.makemoney.ui.MeFragment
import com.cymetix.makemoney.ui.MessageAct
import com.cymetix.makemoney.ui.RichTextAct
import com.cymetix.makemoney.ui.SettingActivity
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Jobs E1–E8: the me tab and the screens it opens. */
@RunWith(AppTestRunner::class)
class MeTabTest : AppTest() {
    /**
     * Hosts MeFragment in an empty FragmentActivity under android.R.id.content, so findViewById on
     * the host reaches the fragment's views.
     */
    private fun meTab(): Pair<FragmentActivity, MeFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val me = MeFragment()
        // commitNow, not commit, so the fragment's view is attached before the caller looks
        // anything up.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        return host to me
    }

    /**
     * setup drives the activity through create, start and resume, so its views and first requests
     * exist on return.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().get()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Reads the first item of the primary clip; if nothing was copied the !! throws, so a copy
     * that never happened fails the test here.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** Lays the list out and gives the view [id] of row [pos]. */
    private fun <V : View> row(rv: RecyclerView, pos: Int, id: Int): V {
        // A RecyclerView binds view holders only after measure and layout; an exact 1080 by 4000
        // box leaves room for every row these tests read, so findViewHolderForAdapterPosition is
        // not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /** Page [pos] of the invite records screen, once its list has loaded. */
    private fun page(records: InviteDetailsActA, pos: Int): View {
        // Jumps without smooth scrolling, so the page's fragment is created at once.
        records.findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(pos, false)
        var page: View? = null
        waitUntil(what = "records page $pos") {
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which with
            // default ids is the position, so "f0" and "f1" are the two pages.
            page = records.supportFragmentManager.findFragmentByTag("f$pos")?.view
            page?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null
        }
        // Not null here, because the condition can only hold once a page view was found.
        return page!!
    }

    /** The text of view [id] in each row of [page]'s list. */
    private fun texts(page: View, id: Int) = page.findViewById<RecyclerView>(R.id.recyclerView)
        .let { rv -> (0 until rv.adapter!!.itemCount).map { row<TextView>(rv, it, id).text.toString() } }

    /**
     * E1: the task play is made through the app's own Net call, so the history list must show
     * exactly that one record.
     */
    @Test
    fun `E1 the me tab shows my name, balance and task history`() {
        val token = signIn(coins = 1500)
        Net.dotaskplayApi(ApplicationLifecycle.getInstance(), "T1001") {}
        // Waits until the backend has recorded the play before the tab opens, so the tab's history
        // request already sees it.
        waitUntil(what = "task played") { backend.http.count("api/task_play") == 1 }
        val (host, _) = meTab()
        assertEquals(backend.http.user(token)!!.nickname, text(host, R.id.name))
        assertEquals("1500", text(host, R.id.balance_01))
        val rv = host.findViewById<RecyclerView>(R.id.rv_data)
        waitUntil(what = "task history") { rv.adapter?.itemCount == 1 }
        // me_not, the empty-history view, must be hidden once the list has a row.
        assertEquals(View.GONE, host.findViewById<View>(R.id.me_not).visibility)
        // Same measure and layout as row, done inline, so the first row has a view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        assertEquals("Lucky Farm", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.task_name).text.toString())
    }

    /**
     * E2: copy the ID, pick an avatar, upload it, save its URL, then check that the tab shows the
     * saved URL even after it resumes.
     */
    @Test
    fun `E2 edit profile copies my ID and uploads and saves the picked avatar, which the me tab keeps showing`() {
        val token = signIn()
        val (host, me) = meTab()
        host.findViewById<View>(R.id.iv_edit).performClick()
        val edit = next(host, EditActivity::class.java)
        val uid = backend.http.user(token)!!.id.toString()
        // Waits for the profile to fill tv_id before the copy click; clicking earlier would copy
        // whatever tv_id held then.
        waitUntil(what = "profile") { text(edit, R.id.tv_id) == uid }
        edit.findViewById<View>(R.id.id_layout).performClick()
        assertEquals(uid, clip())

        edit.findViewById<View>(R.id.iv_header).performClick()
        assertNotNull(shadowOf(edit).nextStartedActivity) // the picture picker
        // 321 bytes of content; the backend logs an uploaded file as its size, which is why the
        // upload request's file field reads "<321 bytes>".
        val picked = File.createTempFile("face", ".jpg").apply { writeBytes(ByteArray(321) { it.toByte() }) }
        // The picker answering with one picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = picked.path; realPath = picked.path }))
        // touxiang is filled only after both the upload and the touxiang_edit request have
        // answered.
        waitUntil(what = "avatar saved") { backend.http.user(token)!!.touxiang.isNotEmpty() }
        assertEquals("<321 bytes>", backend.http.requests("api/upload").last()["file"])
        val saved = backend.http.user(token)!!.touxiang
        // The URL the app sent in touxiang_edit must be the exact value the backend stored.
        assertEquals(backend.http.requests("api/touxiang_edit").last()["url"], saved)

        // Glide keeps its request target in the view's tag under glide_custom_view_target_tag; the
        // field named model on that object is read to see which URL the avatar view was last asked
        // to load.
        val avatar = { ReflectionHelpers.getField<Any>(host.findViewById<View>(R.id.avc).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model") }
        waitUntil(what = "new avatar shown") { avatar() == saved }
        // Capping the fragment at STARTED and then RESUMED replays a return to the tab, so
        // whatever the tab reloads on resume must still point at the saved URL.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) // back to the me tab
            host.supportFragmentManager.beginTransaction().setMaxLifecycle(me, state).commitNow()
        assertEquals(saved, avatar())
    }

    /**
     * E3: the backend serves two notices; the second row must open the article with id 2.
     */
    @Test
    fun `E3 messages list the notices, a notice opens its article`() {
        signIn()
        val (host, _) = meTab()
        host.findViewById<View>(R.id.iv_notice).performClick()
        val msgs = next(host, MessageAct::class.java)
        val rv = msgs.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil(what = "messages") { rv.adapter?.itemCount == 2 }
        row<View>(rv, 1, R.id.card).performClick()
        val article = shadowOf(msgs).nextStartedActivity
        assertEquals(2, article.getIntExtra("id", 0))
        // Builds RichTextAct from the captured intent, so it receives the id extra just as a real
        // start would.
        val page = Robolectric.buildActivity(RichTextAct::class.java, article).setup().get()
        waitUntil(what = "article") { text(page, R.id.text) == "Cash out rules" }
        // The backend logs request fields as strings, hence "2" rather than 2.
        assertEquals("2", backend.http.requests("api/article").last()["id"])
    }

    /**
     * E4: the rating row must start a market URI for the app's package, aimed at the Play Store
     * package.
     */
    @Test
    fun `E4 rate the app opens the store page`() {
        signIn()
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_give_us_score).performClick()
        val store = shadowOf(settings).nextStartedActivity
        assertEquals("market://details?id=com.cymetix.makemoney", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    /**
     * E5: the first signIn has no email and hides log-out; the second, with login type 1, shows
     * it.
     */
    @Test
    fun `E5 a Google user logs out to the login screen, a guest has no log-out`() {
        signIn()
        assertEquals(View.GONE, open(SettingActivity::class.java).findViewById<View>(R.id.tv_log_out).visibility)

        signIn("eve@example.com")
        // Login type 1 is the value for which the settings screen shows log-out.
        MyApp.saveLoginType(1)
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.tv_log_out).performClick()
        // Gives the confirm dialog's fragment time to attach before requireView.
        settle(100)
        LoginOutDialog.instance.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // Logging out leaves an empty token rather than null.
        assertEquals("", MyApp.token)
        assertTrue(settings.isFinishing)
        next(settings, LoginAct::class.java)
        // instance is reached through the class and so outlives this test; dismissing it stops the
        // next test from finding it still added.
        LoginOutDialog.instance.dismissAllowingStateLoss()
    }

    /**
     * E6: the same version check runs twice, first with the server's version unchanged, then
     * raised to 1.3.2.
     */
    @Test
    fun `E6 checking for an update offers the download only when the server has another version`() {
        signIn()
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.tv_version).performClick()
        settle()
        // UpdateDialog.instance is likewise reached through the class, so isAdded reflects only
        // whether this check showed it.
        assertFalse(UpdateDialog.instance.isAdded) // the server has the installed version
        // The backend's version record (its Gson is in the backend's class loader), raised for a while.
        val data = ReflectionHelpers.getField<Any>(backend.http, "data")
        val version = data.javaClass.getMethod("getAsJsonObject", String::class.java).invoke(data, "version")
        // serve overwrites the "version" property that the backend answers version checks with.
        val serve = { v: String -> version.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(version, "version", v) }
        // The finally puts back 1.3.1, the value for which the first check offered no update, so
        // later tests see no update either.
        try {
            serve("1.3.2")
            settings.findViewById<View>(R.id.tv_version).performClick()
            waitUntil(what = "update dialog") { UpdateDialog.instance.isAdded && UpdateDialog.instance.view != null }
            val dialog = UpdateDialog.instance.requireView()
            // startsWith because more text follows the version after the space.
            assertTrue(dialog.findViewById<TextView>(R.id.tv_version).text.startsWith("V1.3.2 "))
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            assertEquals("https://makemoney.example/app.apk", shadowOf(settings).nextStartedActivity.dataString)
        } finally { serve("1.3.1") }
    }

    @Test
    fun `E7 invite friends shows my code to copy and share, the rules and the records`() {
        val token = signIn()
        val code = backend.http.user(token)!!.code()
        // Two fresh users who will each bind the signed-in user's code.
        val friends = List(2) { backend.http.seedUser("", 0) }
        for (friend in friends) { // each binds my code through the app's request
            // Saving the friend's token makes the app's bindProxy request go out as that friend.
            MyApp.saveToken(friend)
            Net.bindProxy(ApplicationLifecycle.getInstance(), code) {}
            waitUntil(what = "bound") { backend.http.user(friend)!!.inviter != null }
        }
        // Restores the signed-in user's token before the screens read anything.
        MyApp.saveToken(token)
        // The share sheet's WhatsApp option needs this package installed to produce an intent
        // aimed at it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // A nonzero hint is stored so the test can check that opening the records clears it.
        MMKV.defaultMMKV().putString("MeMsgHint", "2")
        val (host, _) = meTab()
        host.findViewById<View>(R.id.to_baner_layout).performClick()
        val invite = next(host, InviteActivity::class.java)
        waitUntil(what = "invite page") { text(invite, R.id.tvProxyNum) == code }
        invite.findViewById<View>(R.id.linearLayoutCompat).performClick()
        assertEquals(code, clip())

        invite.findViewById<View>(R.id.appCompatImageView14).performClick()
        // popup finds the bottom share dialog shown over the invite screen.
        popup<DialogShareBottom>(invite)!!.findViewById<View>(R.id.appCompatImageView).performClick()
        val share = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action); assertEquals("com.whatsapp", share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))

        invite.findViewById<View>(R.id.details).performClick()
        val rules = next(invite, ActInviteDetails::class.java)
        // The rules screen shows the 500-coin reward per invite.
        waitUntil(what = "rules") { text(rules, R.id.tvOneCenter) == "500" }

        invite.findViewById<View>(R.id.textView13).performClick()
        assertEquals("", MMKV.defaultMMKV().getString("MeMsgHint", "x"))
        val records = next(invite, InviteDetailsActA::class.java)
        assertEquals(2, records.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabMain).tabCount)
        val earnings = page(records, 0)
        assertEquals(View.GONE, earnings.findViewById<View>(R.id.noDataView).visibility)
        // The records list newest first, so the binding order is reversed.
        val names = friends.reversed().map { backend.http.user(it)!!.nickname } // newest first
        assertEquals(names, texts(earnings, R.id.tvNickName))
        assertEquals(listOf("+500", "+500"), texts(earnings, R.id.tvEarned))
        val list = page(records, 1)
        assertEquals("2", list.findViewById<TextView>(R.id.textview41).text.toString())
        // Two invites at 500 each: a count of "2" and a total of "1000".
        assertEquals("1000", list.findViewById<TextView>(R.id.textview51).text.toString())
        assertEquals(names, texts(list, R.id.tvNickName))

        // A new user that nobody bound, so both record pages must show their empty view.
        signIn() // nobody bound this user's code
        val none = open(InviteDetailsActA::class.java)
        for (pos in 0..1) assertEquals(View.VISIBLE, page(none, pos).findViewById<View>(R.id.noDataView).visibility)
    }

    @Test
    fun `E8 customer service opens the help page`() {
        signIn()
        val (host, _) = meTab()
        host.findViewById<View>(R.id.iv_customer_service).performClick()
        val cs = next(host, CSActivity::class.java)
        assertEquals("https://faq.example/build/index.html", shadowOf(cs.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
