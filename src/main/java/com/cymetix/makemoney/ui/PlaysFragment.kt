/*
 * Hosts a web page in a WebView and connects it to native features in both directions. The page
 * calls native code through the PlaysJs object registered as "sonic", and native results come back
 * as javascript calls such as updateTask, userReward and callback. Event-bus handlers turn ad
 * rewards, notification permission answers, hybrid callbacks and Google sign-in results into those
 * page calls. The Google path runs from a PlaysBindGoogle event through Firebase sign-in to the
 * binding request, and may end in an invite-code dialog. The WebView is set up in initView during
 * onCreateView, so every handler that touches it depends on that having run first.
 */
package com.cymetix.makemoney.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.lxj.xpopup.XPopup
import com.cymetix.makemoney.ActivitsUpdata
import com.cymetix.makemoney.AdsReward
import com.cymetix.makemoney.HybridCallback
import com.cymetix.makemoney.NativeDialog
import com.cymetix.makemoney.PlaysBindGoogle
import com.cymetix.makemoney.YesNotification
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseFrag
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.constans.WebUrl
import com.cymetix.makemoney.databinding.FragmentPlaysBinding
import com.cymetix.makemoney.dialog.DialogNewsNative
import com.cymetix.makemoney.dialog.DialogInputInvite
import com.cymetix.makemoney.utils.GoogleUtils
import com.cymetix.makemoney.web.PlaysJs

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.Subscribe

class PlaysFragment : BaseFrag() {

    /**
     * Inflated in onCreateView. It is lateinit, so reading it before then throws.
     */
    private lateinit var mBinding: FragmentPlaysBinding
    /**
     * Obtained in initView and passed to the JS bridge, which takes it as non-null.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Assigned only in initView. The isAdded checks in the handlers below guard this ordering
     * before they call into the page.
     */
    private lateinit var mWebView: WebView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentPlaysBinding.inflate(inflater, container, false)
        // Runs before the root is returned, so the page starts loading before the view is first
        // shown.
        initView()
        return mBinding.root
    }

    private fun initView() {
        //google配置信息
        mGoogleSignInClient = GoogleUtils.getGoogleClientInstance(requireActivity())
        mWebView = mBinding.playsWebview
        // The page and its bridge need JavaScript and DOM storage. Media may autoplay without a
        // user tap, and zoom is turned off completely.
        mWebView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            mediaPlaybackRequiresUserGesture = false
            domStorageEnabled = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(false)
            builtInZoomControls = false
        }
        mWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        // Page scripts reach native code through window.sonic. The bridge also receives the child
        // fragment manager and this WebView, so it can show dialogs and reply to the page.
        mWebView.addJavascriptInterface(
            PlaysJs(
                requireActivity(), childFragmentManager, mWebView, mGoogleSignInClient!!
            ), "sonic"
        )
        mWebView.webChromeClient = object : WebChromeClient() {
            // Each time a load reaches 100 percent, the behavior code is reported and the page is
            // asked to refresh its tasks.
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (progress == 100) {
                    // Posting defers the javascript call until after the current client callback
                    // has returned.
                    mWebView.post {
                        Net.behavior(320230030, this@PlaysFragment)
                        mWebView.loadUrl("javascript:updateTask()")
                    }
                }
            }
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                // Cancelling the handler stops the load, so a page with a certificate error is
                // never shown.
                super.onReceivedSslError(view, handler, error)
                if (handler != null) {
                    handler.cancel()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only the benefits site loads here; other sites and apps open outside, away from the page bridge.
                if ((url.startsWith("http:") || url.startsWith("https:")) && Uri.parse(url).host == Uri.parse(WebUrl.fuli).host) {
                    view.loadUrl(url)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // Returning true means the WebView never navigates on its own. Same-site pages
                // load only through the explicit loadUrl above.
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        // This is the same behavior code that onProgressChanged sends on every completed load.
        Net.behavior(320230030, this)
        mWebView.loadUrl(WebUrl.fuli)
    }

    override fun onResume() {
        super.onResume()
        Log.i("jjf", "onResume")
    }

    /**
     * Refreshes the page's tasks whenever the visibility hint changes, whether the fragment is
     * being shown or hidden. The isAdded check skips calls made before the fragment is attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.isAdded) {
            Log.i("jjf", "setUserVisibleHint")
            mWebView.loadUrl("javascript:updateTask()")
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(event: ActivitsUpdata) {
        if (this.isAdded) {
            mWebView.loadUrl("javascript:updateTask()")
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(data: AdsReward) {
        Log.i("jjf", "AdsReward")
        if (this.isAdded) {
            // Both values are quoted as strings in the literal. For example, type 8 and status 4
            // become userReward({type:"8",status:"4"}).
            var str = "javascript:userReward({type:\"${data.type}\",status:\"${data.status}\"})"
            // Status 4 also reports the ad's clickId to the server, separately from telling the
            // page.
            if (data.status == 4) {
                //视频奖励回调
                Net.ads_callback(data.clickId, this) {}
            }
            // For type 8, the page is told 500 ms later. All other types are told at once.
            if (data.type == 8) {
                mWebView.postDelayed({
                    mWebView.evaluateJavascript(str) {}
                }, 500)
            } else {
                mWebView.evaluateJavascript(str) {}
            }
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(event: PlaysBindGoogle) {
        // event.data is the sign-in result intent. Reading it yields a Task for
        // handleSignInResult.
        val task = GoogleSignIn.getSignedInAccountFromIntent(event.data)
        handleSignInResult(task)
    }

    /**
     * getResult throws ApiException when Google sign-in failed, and its status code is shown.
     * Otherwise the idToken becomes a Firebase credential. The completion listener is tied to the
     * activity's lifecycle, and the log line at the end runs right away, before Firebase has
     * answered.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            Firebase.auth.signInWithCredential(credential)
                .addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        val user = Firebase.auth.currentUser
                        if (user != null) {
                            // The Firebase uid is passed on as username, next to the Google
                            // account fields.
                            doLoginGoogle(
                                account.photoUrl?.path.toString(),//头像
                                account.id,//谷歌id
                                account.idToken,//id口令
                                account.displayName,//姓名
                                user.uid,
                                account.email
                            )
                        } else {
                            runBlocking {
                                showT("Login error! try it again!")
                            }
                        }
                    } else {
                        // If sign in fails, display a message to the user.
                        showT("Login error! try it again!")
                        // The failed task's string form is logged to analytics for diagnosis.
                        FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                            "FirebaseAuthFail",
                            Bundle().apply { putString("AuthResult", task.toString()) }
                        )
                    }
                }
            Log.w("google", "signInResult:failed id=" + account.id)
        } catch (e: ApiException) {
            showT("google login failed code " + e.statusCode)
            Log.w("google", "signInResult:failed code=" + e.statusCode + "  " + e)
        }
    }

    /**
     * Each nullable argument goes through toString before sending, so a null arrives as the text
     * "null". The id parameter is not forwarded to the request.
     */
    private fun doLoginGoogle(
        touxiang: String?,
        id: String?,
        auth: String?,
        nickname: String?,
        username: String?,
        email: String?
    ) {
        Net.bindGoogleCount(
            this,
            touxiang.toString(),
            auth.toString(),
            nickname.toString(),
            username.toString(),
            email.toString()
        ) {
            // On success, the new token and login type 1 are stored. Then the page is told
            // googleBind succeeded and the user info is fetched again.
            MyApp.saveToken(it.token)
            MyApp.saveLoginType(1)
            mWebView.loadUrl("javascript:callback({res:1, type:'googleBind'})")
            Net.getUserinfo(requireActivity()) { }
            // proxy_t equal to 1 asks for an invite code after binding.
            if (it.proxy_t == 1){//绑定邀请逻辑
                showInviteDialog()
            }
        }
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(callback: HybridCallback) {
        Log.e("xxxHybridCallback",callback.method)
        // The event's method string is run as script exactly as given, with no check on isAdded.
        mWebView.evaluateJavascript(callback.method){}
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(event: NativeDialog) {
        //显示原生弹窗
        Net.behavior(320230124,requireActivity())
        // Shows the native dialog with the event's icon and type.
        DialogNewsNative.show(requireActivity(), event.icon, event.type, -1)
    }

    @Suppress("UNUSED")
    @Subscribe
    fun onEvent(data: YesNotification) {
        //通知权限
        if (data.isNotific) {
            mWebView.postDelayed({
                mWebView.evaluateJavascript("javascript:callback({res:1,type:'access_notification'})") {}
            }, 1500)
        } else {
            // On a denial, the stored permission count goes up by one, for example from 2 to 3. A
            // null stored value is left as it is.
            val n = MyApp.getPermissionNum()?.inc()
            if (n != null) {
                MyApp.savePermissionNum(n)
            }
            mWebView.postDelayed({
                mWebView.evaluateJavascript("javascript:callback({res:0,type:'access_notification'})") {}
            }, 1500)
        }
    }


    /**
     * The dialog ignores back presses and outside touches, so the user must either submit a code
     * or skip. Each path reports its own behavior code and analytics event.
     */
    private fun showInviteDialog() {
        val inviteDialog = DialogInputInvite(requireContext())
        inviteDialog.setOnViewClickClickListener(object : DialogInputInvite.OnViewClickClickListener {
            override fun complete(code: String?) {
                Net.behavior(12,this@PlaysFragment)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("UpLoadInviteCode", Bundle())
                // An empty or null code shows a toast and sends no request. The dialog stays open.
                if (TextUtils.isEmpty(code)) {
                    showT("Invitation code has not been entered.")
                } else {
                    showLoading()
                    // The loading indicator covers the request. It is dismissed before the boolean
                    // result is handled.
                    Net.bindProxy(this@PlaysFragment, code!!) {
                        dismissLoading()
                        if (it) {
                            Net.behavior(36,this@PlaysFragment)
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("InviteUploadSuccess", Bundle())
                            inviteDialog.dismiss()
                            // Only a successful bind closes the dialog and sets the flag on
                            // MainActivity. On failure the hint colour changes so the user can try
                            // again.
                            MainActivity.isBindInviteCode = true
                        } else {
                            inviteDialog.changeHintTextColor()
                            showT("bind fail")
                        }
                    }
                }
            }

            override fun skip() {
                inviteDialog.dismiss()
                Net.behavior(26,this@PlaysFragment)
                FirebaseAnalytics.getInstance(requireContext()).logEvent("SkipInviteCode", Bundle())
            }
        })
        XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(inviteDialog).show()
    }
}
