/*
 * Settings screen that shows the bound account, lets the user bind a Google account, log out, rate
 * the app, open the FAQ and privacy pages, check for updates and enter an invitation code.
 * onCreate inflates the binding, initView wires every click handler, and initData then fetches
 * user info to fill the account row. Binding runs from the account-row click through
 * startActivityForResult and onActivityResult to handleSignInResult (Firebase sign-in) and then
 * doLoginGoogle (server bind), which saves the token and login type and refreshes the row. The
 * email field is the shared state: while it is null or empty, tapping the account row starts a
 * Google sign-in, and once set the tap only reports its event.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivitySettingBinding
import com.cymetix.makemoney.dialog.DialogInputInvite
import com.cymetix.makemoney.dialog.DialogProxyInfo
import com.cymetix.makemoney.dialog.LoginOutDialog
import com.cymetix.makemoney.dialog.UpdateDialog
import com.cymetix.makemoney.dialog.risk.DevicePropertiesUtils
import com.cymetix.makemoney.utils.ActivityCollector
import com.cymetix.makemoney.utils.GoogleUtils
import kotlinx.coroutines.runBlocking

class SettingActivity : BaseAct() {
    /**
     * Assigned in onCreate before initView and initData run; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySettingBinding
    /**
     * Created in initView; the account-row handler dereferences it with !!, so initView must have
     * run first.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to route the
     * result to handleSignInResult.
     */
    val GOOGLERESULT = 3
    /**
     * Email of the bound account, set by initData and doLoginGoogle; null or empty means no Google
     * account is bound.
     */
    var email: String? = null

    /**
     * Package of the Play Store app, used to pin the market intent in transferToGooglePlay.
     */
    private val googlePlay = "com.android.vending"

    companion object {
        /**
         * run makes the calling Activity the receiver, so it is both the Intent context and the
         * one that starts the screen.
         */
        fun jump(context: Activity) {
            context.run {
                startActivity(Intent(this, SettingActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Passes a numeric event code to Net.behavior, as several click handlers below do with
        // their own codes.
        Net.behavior(320230040, this)
        initView()
        initData()
    }

    private fun initData() {
        // With no email, the row shows the coin icon and the reward in orange, e.g.
        // bind_google_reward 500 shows "+ 500"; otherwise it shows the email and stores it so a
        // tap does not start another sign-in.
        Net.getUserinfo(this) { userinfo ->
            if (userinfo.email.isNullOrEmpty()) {
                mBinding.ivCoin.visibility = View.VISIBLE
                mBinding.tvAccountBinding.setTextColor(
                    (ContextCompat.getColor(
                        this,
                        R.color.color_FF9900
                    ))
                )
                mBinding.tvAccountBinding.text =
                    "+ ${userinfo.bind_google_reward}"
            } else {
                mBinding.tvAccountBinding.text = userinfo.email
                email = userinfo.email
            }
        }
    }

    private fun initView() {
        mGoogleSignInClient = GoogleUtils.getGoogleClientInstance(this)
        mBinding.apply {

            ivBack.setOnClickListener {
                Net.behavior(320230058, this@SettingActivity)

                finish()
            }
            tvLogOut.setOnClickListener {
                // On confirmation: Google sign-out, clearing stored login state, closing
                // activities through ActivityCollector, opening LoginAct, then finishing this
                // screen.
                LoginOutDialog.instance.setEventListener {
                    googleSignOut()
                    MyApp.clearLoginStatus()
                    ActivityCollector.finishAllWithoutLogin()
                    LoginAct.jump(this@SettingActivity)
                    finish()
                }.showF(supportFragmentManager)
            }
            llGiveUsScore.setOnClickListener {
                Net.behavior(320233020, this@SettingActivity)
                transferToGooglePlay(this@SettingActivity)

            }
            // The label is a fixed string; the update check compares the server version with
            // DevicePropertiesUtils.M() instead of this text.
            tvVersion.text = "V1.3.1"
            llAccountBinding.setOnClickListener {
                Net.behavior(320233021, this@SettingActivity)

                // Only an unbound user starts sign-in. If a Google account is cached, signOut is
                // requested first so the account chooser can appear again; the intent is launched
                // without waiting for that task.
                if (email.isNullOrEmpty()) {
                    if (GoogleSignIn.getLastSignedInAccount(this@SettingActivity) != null) {
                        mGoogleSignInClient!!.signOut().addOnCanceledListener {
                        }
                    }
                    val signInIntent = mGoogleSignInClient!!.signInIntent
                    startActivityForResult(signInIntent, GOOGLERESULT)
                }
            }
            llFaq.setOnClickListener {
                Net.behavior(320233019, this@SettingActivity)
                WebViewActivity.jump(
                    this@SettingActivity,
                    bundleOf(
                        "title" to "FAQ",
                        "url" to "https://faq.example/build/index.html"
                    )
                )
            }

            privacyPolicy.setOnClickListener {
                Net.behavior(320233005, this@SettingActivity)
                WebAct.jump(
                    this@SettingActivity,
                    "https://sites.example/view/privacypolicy/home",
                    "",
                    "Privacy Policy", ""
                )
            }

            tvVersion.setOnClickListener {
                //检测更新
                version()
            }

            // Login type 0 hides log out and any other value shows it; doLoginGoogle saves type 1
            // and shows the button.
            if (MyApp.getLoginType() == 0) {
                tvLogOut.visibility = View.GONE
            } else {
                tvLogOut.visibility = View.VISIBLE
            }

            // The invite entry is visible only when the cached userinfo has reg_flag 1; a null
            // userinfo hides it.
            settingInvite.isVisible = MyApp.userinfo?.reg_flag == 1
            settingInvite.setOnClickListener {
                Net.behavior(3001905, this@SettingActivity)

                // With no proxy bound and no code bound this session, it shows loading, waits 2000
                // ms on the main looper, refreshes user info, then opens the invite dialog and
                // updates visibility from the fresh reg_flag; otherwise it shows the existing
                // proxy info.
                if (MyApp.userinfo?.is_bind_proxy != 1 && !MainActivity.isBindInviteCode) {
                    showLoading()
                    //请求网络，
                    Handler(Looper.getMainLooper()).postDelayed({
                        Net.getUserinfo(this@SettingActivity) {
                            dismissLoading()
                            showInviteDialog()
                            settingInvite.isVisible = it.reg_flag == 1
                        }
                    }, 2000)
                } else {
                    DialogProxyInfo.show(this@SettingActivity)
                }
            }
        }
    }

    /**
     * Signs out of the Google client only; the logout handler clears stored login state
     * separately.
     */
    fun googleSignOut() {
        Net.behavior(320233022, this@SettingActivity)
        mGoogleSignInClient?.signOut()?.addOnCompleteListener(this) {
        }
    }

    /**
     * Tries the Play Store app through a market URI pinned to its package; if startActivity throws
     * because nothing handles it, the web store page opens in any app that can view it. NEW_TASK
     * is set because the context need not be an Activity.
     */
    private fun transferToGooglePlay(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cymetix.makemoney"))
            intent.setPackage(googlePlay)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.cymetix.makemoney")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed sign-in yields a task whose getResult throws ApiException, which
        // handleSignInResult catches and reports with its status code.
        if (requestCode == GOOGLERESULT) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // The Google ID token is exchanged for a Firebase credential; the Firebase sign-in
            // completes asynchronously, and its listener is tied to this activity.
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            Firebase.auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = Firebase.auth.currentUser
                    if (user != null) {
                        // The Firebase uid is passed as the username argument; with no photo,
                        // photoUrl?.path.toString() gives the text "null".
                        doLoginGoogle(
                            account.photoUrl?.path.toString(),
                            account.id,
                            account.idToken,
                            account.displayName,
                            user.uid,
                            account.email
                        )
                    } else {
                        runBlocking { showT("Login error! try it again!") }
                    }
                } else {
                    // If sign in fails, display a message to the user.
                    showT("Login error! try it again!")
                    // A failed Firebase sign-in is also logged as a FirebaseAuthFail analytics
                    // event carrying the task's string form.
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    val bundle = Bundle()
                    bundle.putString("AuthResult", task.toString())
                    firebaseAnalytics.logEvent("FirebaseAuthFail", bundle)
                }
            }
            Log.w("google", "signInResult:failed id=" + account.id)

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            showT("google login failed code " + e.statusCode)
            Log.w("google", "signInResult:failed code=" + e.statusCode + "  " + e)


        }
    }

    /**
     * Each nullable argument goes through toString(), so a null is sent to bindGoogleCount as the
     * text "null". On success it saves the returned token and login type 1, refreshes user info to
     * switch the row from the reward prompt to the email in gray and show log out, and opens the
     * invite dialog when proxy_t is 1.
     */
    private fun doLoginGoogle(
        touxiang: String?,
        id: String?,
        auth: String?,
        nickname: String?,
        username: String?,
        email1: String?
    ) {
        Net.bindGoogleCount(
            this,
            touxiang.toString(), auth.toString(),
            nickname.toString(), username.toString(), email1.toString()
        ) {
            Net.behavior(320233102, this@SettingActivity)

            MyApp.saveToken(it.token)
            MyApp.saveLoginType(1)
            //登录成功，拉取用户信息
            Net.getUserinfo(this) { user ->
                mBinding.ivCoin.visibility = View.GONE
                mBinding.tvAccountBinding.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.gray_666
                    )
                )
                mBinding.tvAccountBinding.text = user.email
                // A null email leaves the field unchanged, so the row still starts a sign-in on
                // the next tap.
                if (user.email != null) {
                    email = user.email!!
                }
                mBinding.tvLogOut.visibility = View.VISIBLE

            }
            if (it.proxy_t == 1) {
                showInviteDialog()
            }

        }

    }


    /**
     * 版本更新
     */
    private fun version() {
        showLoading()
        Net.Version(this) {
            // The update dialog appears only when a download URL exists and the server version
            // differs from the installed version name (M()).
            if (!it.url.isNullOrEmpty() && it.version != DevicePropertiesUtils.M()) {
                // Confirming opens the download URL with ACTION_VIEW in whatever app handles it;
                // the URL is checked again inside the listener.
                UpdateDialog.instance.setConfirmParam(it)
                    .setEventListener {
                        if (!it.url.isNullOrEmpty()) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(it.url)
                            startActivity(intent)
                        }
                    }.showF(supportFragmentManager)
            }
        }
        dismissLoading()
    }

    /**
     * 绑定邀请
     */
    internal fun showInviteDialog() {
        // An empty code shows a message and keeps the dialog open. A non-empty code calls
        // bindProxy: true logs success, sets MainActivity.isBindInviteCode so this screen then
        // shows proxy info instead, opens MainActivity and finishes; false recolors the hint and
        // shows "bind fail".
        val dialogInvite = DialogInputInvite(this)
        dialogInvite.setOnViewClickClickListener(object : DialogInputInvite.OnViewClickClickListener {
            override fun complete(code: String?) {
                Net.behavior(12, this@SettingActivity)
                FirebaseAnalytics.getInstance(this@SettingActivity)
                    .logEvent("UpLoadInviteCode", Bundle())
                if (TextUtils.isEmpty(code)) {
                    showT("Invitation code has not been entered.")
                } else {
                    showLoading()
                    Net.bindProxy(this@SettingActivity, code!!) {
                        dismissLoading()
                        if (it) {
                            Net.behavior(36, this@SettingActivity)

                            FirebaseAnalytics.getInstance(this@SettingActivity).logEvent("InviteUploadSuccess", Bundle())
                            dialogInvite.dismiss()
                            MainActivity.isBindInviteCode = true
                            MainActivity.jump(this@SettingActivity)
                            finish()
                        } else {
                            dialogInvite.changeHintTextColor()
                            showT("bind fail")
                        }
                    }
                }
            }


            // Skipping only closes the dialog and records the skip; it binds nothing.
            override fun skip() {
                dialogInvite.dismiss()
                Net.behavior(26, this@SettingActivity)
                FirebaseAnalytics.getInstance(this@SettingActivity)
                    .logEvent("SkipInviteCode", Bundle())
            }
        })

        // Back and outside taps are disabled, so the dialog closes only through skip or a
        // successful bind.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialogInvite)
            .show()
    }
}
