/*
 * Runs the login screen, offering guest login and Google login once the user has ticked the
 * privacy checkbox. A Google tap launches the sign-in activity with request code 1001, and
 * onActivityResult passes its result to handleSignInResult. That method exchanges the Google ID
 * token for a Firebase credential, and doLoginGoogle then sends the Firebase user to the app
 * server through Net.googleLogin. Both login paths save the returned token and a login type (0 for
 * guest, 1 for Google) in MyApp, then open MainActivity. The one exception is a Google login whose
 * reply has proxy_t equal to 1, which first shows a modal invite-code dialog.
 */
package com.cymetix.makemoney.ui

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.InviteReward
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.constans.WebUrl
import com.cymetix.makemoney.databinding.ActivityLoginBinding
import com.cymetix.makemoney.dialog.DialogBubble
import com.cymetix.makemoney.dialog.DialogInputInvite
import com.cymetix.makemoney.utils.AnimationUtils
import com.cymetix.makemoney.utils.GoogleUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe

/**
 * Opening this screen with a non-empty MyApp.token skips it straight to MainActivity, so this
 * screen only stays up when no session token is saved.
 */
class LoginAct : BaseAct() {
    /**
     * Holds the guest-login spinner, so the guest click handler and its server callback can both
     * dismiss the same instance.
     */
    var dialog: ProgressDialog? = null

    private lateinit var binding: ActivityLoginBinding
    /**
     * Passed to the Play Services error dialog as its request code; no callback in this class
     * handles that code.
     */
    private val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    lateinit var mGoogleSignInClient: GoogleSignInClient
    private var basePopupView: BasePopupView?=null

    /**
     * 检测 google服务是否可用
     */
    private fun checkPlayServices(): Boolean {
        // Returns false for any status other than SUCCESS, and shows the platform's resolution
        // dialog only when the user can resolve the error.
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                val dialog = googleAPI.getErrorDialog(
                    this, result,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )
                dialog?.show()
            }
            return false
        }
        return true
    }

    fun initgoogle(){
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(WebUrl.google_sign)
                .requestEmail()
                .build()
        // Reassigns the client that the click handlers and googleSignOut use, building it with the
        // ID-token and email options above.
        mGoogleSignInClient=  GoogleSignIn.getClient(this,googleSignInOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Runs before the token check, so the notification prompt can appear even when the screen
        // goes straight on to MainActivity.
        checkPermission()

        if (MyApp.token.isNotEmpty()) {
            MainActivity.jump(this)
            finish()
            return
        }

        Net.behavior(320230002,this)
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("first_open")
        // Must be set before any click handler runs, because the Google button and googleSignOut
        // both dereference this lateinit client.
        mGoogleSignInClient = GoogleUtils.getGoogleClientInstance(this)
        binding.googleLogin.setOnClickListener {
            Net.behavior(320233003,this)
            AppEventsLogger.newLogger(this).logEvent("login_google_Login")
            // No login starts until the privacy box is ticked; instead a bubble points at the
            // checkbox and the privacy row shakes.
            if (!okpoliy){
                showPopDialog()
                return@setOnClickListener
            }
            val account = GoogleSignIn.getLastSignedInAccount(this)

            // With an account already cached, this tap signs out first, so the sign-in screen then
            // lets the user pick an account.
            if (account!=null){
                mGoogleSignInClient.signOut().addOnCompleteListener(this)
                {
                    // Runs only after sign-out completes, so the cached account is already cleared
                    // when the sign-in screen opens.
                    startActivityForResult(mGoogleSignInClient.getSignInIntent(), 1001)
                }
                return@setOnClickListener
            }

            val signInIntent = mGoogleSignInClient.getSignInIntent()
            startActivityForResult(signInIntent, 1001)
        }

        binding.guestLogin.setOnClickListener {
            Net.behavior(320233002,this)
            AppEventsLogger.newLogger(this).logEvent("login_guest_Login")
            if (!okpoliy){
                showPopDialog()
                return@setOnClickListener
            }
            // Dismissing any earlier spinner before making a new one keeps a repeated tap from
            // leaving an older dialog on screen with no reference to it.
            dialog?.dismiss()
            dialog=ProgressDialog(this)
            dialog?.show()
            // The callback runs only when Net.oneLogin reports success; the spinner is dismissed
            // only inside it, as nothing in this class handles a failed request.
            Net.oneLogin(this) {
                dialog?.dismiss()
                MyApp.saveToken(it.token)
                // Login type 0 marks a guest session; the check on loginType lower down keeps the
                // guest button visible for any value other than 1.
                MyApp.saveLoginType(0)
                MainActivity.jump(this)
                finish()
            }

        }

        binding.textPolicy.setOnClickListener {
            Net.behavior(320233005,this)
            WebAct.jump(this,"https://policy.example/privacy","","Privacy Policy","")
        }

        binding.tvPolicy.setOnClickListener {
            // The view's selected state is set from the negated old flag, so it already matches
            // okpoliy after the next line flips it; the label and the checkbox toggle the same
            // flag.
            binding.checkPolicy.isSelected=!okpoliy
            okpoliy=!okpoliy
            Net.behavior(320233701,this)
        }
        binding.checkPolicy.setOnClickListener {
            binding.checkPolicy.isSelected=!okpoliy
            okpoliy=!okpoliy
            Net.behavior(320233701,this)
        }

        if (MMKV.defaultMMKV().getBoolean("GOOGLE_FLAG",false)){
            binding.guestLogin.visibility=View.GONE
        }
        // This check runs last, so it decides the guest button's visibility whatever the
        // GOOGLE_FLAG check above set: it is hidden only when the saved login type is 1, the value
        // doLoginGoogle stores.
        if (MyApp.loginType!=1){
            binding.guestLogin.visibility=View.VISIBLE
        }else{
            binding.guestLogin.visibility=View.GONE
        }
    }
    /**
     * The permission request and the Google sign-in activity both use code 1001, but their results
     * arrive through different callbacks, so the two never clash.
     */
    fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1001
            )
        }
    }

    /**
     * Belongs to this activity instance and starts false, so the box must be ticked again each
     * time the screen is created.
     */
    var okpoliy=false
    companion object {
        /**
         * Passing 0 to overridePendingTransition turns off the transition animation when the
         * screen opens.
         */
        fun jump(context: Activity) {
            context.startActivity(Intent(context, LoginAct::class.java))
            @Suppress("DEPRECATION")
            context.overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // MyApp.inviteReward equal to 0 counts as unset, and the fixed default text is shown
        // instead.
        if (MyApp.inviteReward==0){
            binding.tvReward.text="188100"
        }else{
            binding.tvReward.text= MyApp.inviteReward.toString()
        }
    }

    /**
     * Overwrites the reward text whenever an InviteReward event reaches this subscriber, which can
     * happen after onResume has already set it.
     */
    @Subscribe
     fun onEvent(event: InviteReward) {
        binding.tvReward.text=event.reward.toString()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request answers with no results, and counts as neither.
        if (requestCode == 1001 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Net.behavior(320230114, this)
            } else {
                Net.behavior(320230115,this)
                // A null count skips the save; otherwise it is saved plus one, so a saved 2
                // becomes 3.
                var permissionNum = MyApp.permissionNum
                permissionNum?.plus(1)?.let { MyApp.savePermissionNum(it) }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==1001){
            // A cancelled or failed sign-in still arrives here; getResult in handleSignInResult
            // then throws an ApiException holding the status code.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }else{
            // Any other request code is logged to Firebase Analytics as GoogleLoginFail, with the
            // result code, the intent's string form (a null intent becomes "null") and the request
            // code.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            var bundle = Bundle()
            bundle.putString("ResultCode",resultCode.toString())
            bundle.putString("Data",data.toString())
            bundle.putString("RequestCode",requestCode.toString())
            firebaseAnalytics.logEvent("GoogleLoginFail",bundle)
        }
    }


    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Throws ApiException on failure, which the catch below turns into toasts; on success
            // the account is non-null.
            val account = completedTask.getResult(ApiException::class.java)
            val token = account.idToken
            // A null ID token skips the Firebase exchange, so no login happens and no message
            // about it is shown.
            if (token != null) {
                // The access-token argument is null because only the ID token obtained through
                // requestIdToken is used.
                val credential = GoogleAuthProvider.getCredential(token, null)
                Firebase.auth.signInWithCredential(credential)
                    .addOnCompleteListener(this) { task ->

                        if (task.isSuccessful) {
                            val user = Firebase.auth.currentUser

                            if (user != null) {
                                doLoginGoogle(user, token)
                            }else{
                                runBlocking {
                                    showT("Login error! try it again!")
                                }
                            }

                        } else {
                            // If sign in fails, display a message to the user.
                            showT("Login error! try it again!")
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                            var bundle = Bundle()
                            bundle.putString("AuthResult",task.toString())
                            firebaseAnalytics.logEvent("FirebaseAuthFail",bundle)
                        }
                    }
            }
            Log.w("google", "signInResult:failed id=" + account!!.id)

        } catch (e: ApiException) {
            showT("google login failed code " + e.statusCode);

            Log.w("google", "signInResult:failed code=" + e.statusCode+"  "+e);
            showT(e.message)
        }
    }

    private fun doLoginGoogle(user: FirebaseUser, token: String) {

        // Net.googleLogin needs an email, so a Firebase user without one shows an error and is
        // logged as FirebaseAuthRunBlocking instead of being sent to the server.
        if (user.email!=null){
            // A missing display name is sent as an empty string; the Firebase uid and the Google
            // ID token go with it.
            Net.googleLogin(this,user.photoUrl.toString(),token,user.displayName?:"",user.uid,user.email!!){
                MyApp.saveToken(it.token)
                MyApp.saveLoginType(1)
                // Keeps the Google ID token in MMKV under the key "gaid", next to the server token
                // saved through MyApp.
                MMKV.defaultMMKV().encode("gaid",token)
                Net.behavior(320233003,this)
                // When the server replies with proxy_t equal to 1, the invite dialog opens in
                // place of MainActivity, and this activity stays open until that dialog finishes.
                if (it.proxy_t==1){
                    showInviteDialog()
                }else{
                    MainActivity.jump(this)
                    finish()
                    showT(this@LoginAct.resources.getString(R.string.log_in_success))
                }
            }
        }else{
            runBlocking {
                showT("Login error! try it again!")
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this@LoginAct)
                var bundle = Bundle()
                bundle.putString("AuthResult",user.toString())
                firebaseAnalytics.logEvent("FirebaseAuthRunBlocking",bundle)
            }
        }


    }

     /**
      * Back and touch-outside dismissal are both turned off, so the dialog ends only through a
      * successful code binding or skip, and both of those open MainActivity and finish this
      * screen.
      */
     fun showInviteDialog(){
        val dialogInputInvite = DialogInputInvite(this)
        dialogInputInvite.setOnViewClickClickListener(object:DialogInputInvite.OnViewClickClickListener{
            override fun complete(code:String?) {
                Net.behavior(3202312,this@LoginAct)
                FirebaseAnalytics.getInstance(this@LoginAct).logEvent("UpLoadInviteCode",Bundle())
                // TextUtils.isEmpty treats null and "" alike, so both show a prompt and no request
                // is sent; past this branch the code is non-null.
                if (TextUtils.isEmpty(code)){
                    showT("Invitation code has not been entered.")
                }else{
                    showLoading()
                    Net.bindProxy(this@LoginAct,code!!){
                            it ->
                        dismissLoading()
                        if (it){
                            Net.behavior(3202336,this@LoginAct)
                            FirebaseAnalytics.getInstance(this@LoginAct).logEvent("InviteUploadSuccess",Bundle())
                            MainActivity.jump(this@LoginAct)
                            MainActivity.isBindInviteCode=true
                            finish()
                        }else{
                            // A rejected code leaves the dialog open and only recolours its hint
                            // text, so the user can try again or skip.
                            dialogInputInvite.changeHintTextColor()
                        }
                    }
                }
            }
            override fun skip() {
                dialogInputInvite.dismiss()
                MainActivity.jump(this@LoginAct)
                finish()
                Net.behavior(3202326,this@LoginAct)
                FirebaseAnalytics.getInstance(this@LoginAct).logEvent("SkipInviteCode",Bundle())
            }
        })
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialogInputInvite).show()



    }


    private fun logSignInAccount(completedTask: Task<GoogleSignInAccount>) {
        Log.d("google", "handleSignInResult: ")
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // Only the account fields are logged here; nothing is sent to the server and no login
            // state is changed.
            val idToken = account!!.idToken

            val  id = account.id
            val  name = account.displayName;
            val  iconUrl = account.photoUrl;
          val   token = account.serverAuthCode;
            Log.d("google", "handleSignInResult: $id-\n$name-\n$iconUrl")
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("googlelogin", "signInResult:failed code=" + e.statusCode)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getAndroidID() {

    }

    fun googleSignOut(){
        // Depends on mGoogleSignInClient, which onCreate assigns; calling this earlier would throw
        // on the uninitialised lateinit.
        mGoogleSignInClient.signOut().addOnCompleteListener(this )
        {

        }
    }

    private fun showPopDialog() {
        XPopup.Builder(this)
            .isClickThrough(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .atView(binding.checkPolicy)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .hasShadowBg(false)
            .asCustom(
                DialogBubble(this)
                    .setArrowOffset(-XPopupUtils.dp2px(this, 2f))
                    .setBubbleBgColor(resources.getColor(R.color.main_color, null))
                    .setArrowWidth(XPopupUtils.dp2px(this, 10f))
                    .setArrowHeight(XPopupUtils.dp2px(this, 10f))
                    .setArrowRadius(XPopupUtils.dp2px(this, 0f))
            ).show()
        // The bubble is anchored to the checkbox, while the shake plays on the whole privacy row
        // so the user's eye goes to it.
        binding.linearPrivacy.startAnimation(AnimationUtils.shakeAnimation(2))

    }
}
