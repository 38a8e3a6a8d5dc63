/*
 * Acts as the bridge object that a WebView page calls from JavaScript, turning page requests into
 * native actions and answers. Calls arrive off the main thread, so every method that touches
 * views, dialogs or activities first moves to the UI thread with runOnUiThread or a main-looper
 * Handler. Answers return to the page in two ways: as direct return values (token, versions,
 * notification state, callJava), or by loading javascript: URLs that call the page's
 * confirmCallback or callback functions. Tab and screen changes are posted as EventBus events for
 * subscribers elsewhere to act on. showLoading and dismissLoading share the single tracked loading
 * dialog.
 */
package com.cymetix.makemoney.web

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymetix.makemoney.H5RewardHint
import com.cymetix.makemoney.HomeTabEvent
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.MainUpdateIndex
import com.cymetix.makemoney.NativeDialog
import com.cymetix.makemoney.api.api.DialogInfo
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.dialog.DialogLoading
import com.cymetix.makemoney.dialog.WinningDialog
import com.cymetix.makemoney.dialog.risk.IdUtils
import com.cymetix.makemoney.ui.NewsActivity
import com.cymetix.makemoney.ui.WebViewActivity
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.AppLuckUtils
import com.cymetix.makemoney.utils.EventCodeConversion
import com.cymetix.makemoney.utils.NotificationsUtils

import org.greenrobot.eventbus.EventBus

/**
 * fragmentManager is held as Any and cast to FragmentManager only inside watchAds.
 * mGoogleSignInClient drives the sign-in flow in jump2Native.
 */
class PlaysJs(private val mActivity: Activity, private val fragmentManager: Any, val mWebView: WebView, private var mGoogleSignInClient: GoogleSignInClient) {

	/**
	 * Only the most recently created dialog is kept, and it is the one dismissLoading closes.
	 */
	private var dialogLoading: DialogLoading? = null

	fun showLoading() {
		// The guard stops a second dialog from stacking over one that is still visible. Page calls
		// reach here through showLoading(String), which has already moved to the UI thread.
		if (dialogLoading != null && dialogLoading!!.isShowing) {
			return
		}
		dialogLoading = DialogLoading(mActivity)
		dialogLoading!!.show()
	}

	@JavascriptInterface
	fun token(): String? {
		return MyApp.token
	}

	@JavascriptInterface
	fun versionName(): String? {
		return MyApp.versionName
	}

	@JavascriptInterface
	fun versionCode(): Int {
		return MyApp.versionCode
	}

	@JavascriptInterface
	fun toast(msg: String) {
        mActivity.runOnUiThread { }
	}

	@JavascriptInterface
	fun jump2MyFragment() {
		Log.e("xxxJsBridge", "jump2MyFragment")
		// Posting MainIndex(4) through postInMain delivers it on the main looper instead of the
		// bridge thread.
		postInMain(MainIndex(4))
	}

	@JavascriptInterface
	fun updateActivitiesTagState(msg:Int) {
		Log.i("jjf","msg:"+msg)
		// Posting from the main looper means EventBus subscribers that run on the posting thread
		// can safely update views.
		Handler(Looper.getMainLooper()).post {
			EventBus.getDefault().post(H5RewardHint(msg))
		}
	}

	@JavascriptInterface
	fun play(no: String, time: String,game_url : String) {
		mActivity.runOnUiThread {
			val bundle = Bundle()
			bundle.putString("no", no)
            bundle.putString("url", game_url)
			// An empty time leaves play_time out of the bundle. For example, "90" is stored as the
			// int 90.
			if (time.isNotEmpty()) {
				bundle.putInt("play_time", time.toInt())
			}
			WebViewActivity.jump(mActivity, bundle)
		}
	}

	@JavascriptInterface
	fun channel(): String? {
		return "game4"
	}

	@JavascriptInterface
	fun jumpBrowser(url: String) {
		println("JS调用了Android的hello方法jumpBrowser$url")
	}

	@JavascriptInterface
	fun jumpNewsAct() {
		mActivity.runOnUiThread {
			NewsActivity.jump(mActivity)
		}
	}

	@JavascriptInterface
	fun jumpGooglePlay() {
		mActivity.runOnUiThread { transferToGooglePlay(mActivity) }
	}

	private fun transferToGooglePlay(context: Context) {
		try {
			// The store app is tried first, because the intent is pinned to the vending package.
			val localUri = Uri.parse("market://details?id=com.cymetix.makemoney")
			val intent = Intent("android.intent.action.VIEW", localUri)
			intent.`package` = "com.android.vending"
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			context.startActivity(intent)
		} catch (e: Exception) {
			// If no activity can handle the store intent, startActivity throws and the same
			// listing opens as an https page in any handler.
			val localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.cymetix.makemoney")
			val intent = Intent("android.intent.action.VIEW", localUri)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
	}

	@JavascriptInterface
	fun updateIndex() {
		// Unlike the other events, this one is posted directly on the JavaScript thread.
		EventBus.getDefault().post(MainUpdateIndex())
	}

	@JavascriptInterface
	fun showNativeAds(type:Int,icon:String) {
		Log.i("jjf","showNativeAds:"+type)
		Handler(Looper.getMainLooper()).post {
			EventBus.getDefault().post(NativeDialog(type,icon))
		}
	}

	@JavascriptInterface
	fun showAds(type:Int) {
		Log.i("jjf","type:"+type)
		// Types other than 5 to 8 are ignored. Type 6 posts an empty runnable.
		when (type) {
			5 -> {
				Handler(Looper.getMainLooper()).post {
					AppLovinUtils.getInstance()?.createSignAds(mActivity,"")
				}
			}
			6 -> {
				Handler(Looper.getMainLooper()).post {
				}
			}
			7 -> {
				Handler(Looper.getMainLooper()).post {
					AppLovinUtils.getInstance()?.createWithDrawAds(mActivity,"")
				}
			}
			8 -> {
				Handler(Looper.getMainLooper()).post {
					AppLuckUtils.openInteractiveAds()
				}
			}
		}
	}

	@JavascriptInterface
	fun watchAds(reward: String?, flag: String?) {
		println("JS调用了Android的hello方法watchAds$reward")
		mActivity.runOnUiThread {
			// The first listener reports res:1 to the page's confirmCallback and the second
			// reports res:0, so the page always learns which choice was made.
			val dialog = WinningDialog.instance
				.setConfirmParam(DialogInfo(reward = reward))
				.setEventListener({
					mWebView.loadUrl("javascript:confirmCallback({res:1})")
				}) {
					mWebView.loadUrl("javascript:confirmCallback({res:0})")
				}
			dialog.showF(fragmentManager as FragmentManager)
		}
	}

	@JavascriptInterface
	fun playSound(number: Int) {
		println("JS调用了Android的hello方法playSound$number")
	}

	@JavascriptInterface
	fun behaviorSDK(type:String) {
		try {
			// If the code fails to parse or to convert, the event is logged as "EZ" plus the raw
			// text. For example, "abc" becomes "EZabc".
			val eventName = EventCodeConversion.eventCodeToEventName(Integer.parseInt(type))
			val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
			firebaseAnalytics.logEvent(eventName, null)
		} catch (e: Exception) {
			val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
			firebaseAnalytics.logEvent("EZ$type", null)
		}
	}

	@JavascriptInterface
	fun share() {
		mActivity.runOnUiThread {
			println("JS调用了Android的hello方法 share")
			val intent = Intent()
			intent.action = Intent.ACTION_SEND
			// share_txt is null when no user info is loaded.
			intent.putExtra(Intent.EXTRA_TEXT, MyApp.userinfo?.share_txt)
			intent.type = "text/plain"
			// The result comes back to the activity's onActivityResult under request code 101.
			mActivity.startActivityForResult(intent, 101)
			mWebView.post{
				// The callback is queued on the view right after the chooser starts. It does not
				// wait for the share result, so the page always sees res:1.
				mWebView.loadUrl("javascript:callback({res:1,type:'share'})")
			}
		}
	}

	@JavascriptInterface
	fun showLoading(number: String) {
		// The number argument is only logged. The dialog work runs through the no-argument
		// overload on the UI thread.
		mActivity.runOnUiThread {
			showLoading()
		}
		println("JS调用了Android的hello方法showLoading$number")
	}

	@JavascriptInterface
	fun requestNotification() {
		Handler(Looper.getMainLooper()).post {
			NotificationsUtils.requestPermission(mActivity)
		}
	}

	@JavascriptInterface
	fun checkNotification():Boolean {
		// Reports the app-wide notification switch at the moment of the call, on the calling
		// thread.
		val notificationManagerCompat = NotificationManagerCompat.from(mActivity)
		return notificationManagerCompat.areNotificationsEnabled()
	}

	@JavascriptInterface
	fun dismissLoading() {
		mActivity.runOnUiThread {
			// If no dialog was ever shown, the safe call makes this a no-op.
			dialogLoading?.dismiss()
		}
	println("JS调用了Android的hello方法-----dismissLoading");
	}

	@JavascriptInterface
	fun signInSuccess(curReward: Int?, shareReward: Int?) {
		mActivity.runOnUiThread {
			println("JS调用了Android的hello方法signInSuccess")
		}
	}

	/**
	 * 判断Android设备是否存在某个App
	 */
	private fun checkAppInstalled(pkgName: String?): Boolean {
		// A null or empty name counts as not installed.
		if (TextUtils.isEmpty(pkgName)) {
			return false;
		}
		else {
			try {
				val packageManager = mActivity.getPackageManager() //获取packagemanager
				// getPackageInfo throws when the package is unknown, and the catch turns that into
				// false.
				packageManager.getPackageInfo(pkgName!!, 0)
				return true
			} catch (e: Exception) {
				return false
			}
		}
	}

	@JavascriptInterface
	fun callJava(kType: String?, value: String?): String {
		// ret stays "" for every kind except getGAid.
		var ret = ""
		// The page reads the return value, so these two are answered on the calling thread.
		when (kType) {
			"checkAppInstall" -> return checkAppInstalled(value).toString()
			"getDeviceId" -> return Settings.System.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID) ?: ""
		}
		// The UI-thread kinds run later, so callJava returns "" before the clipboard or launch
		// work has happened.
		mActivity.runOnUiThread {
			println("JS调用了Android的hello方法callJava$kType")
			when (kType) {
				"textToClipboard" -> {
					val text = value
					var cmb: ClipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager; // 获取剪切板管理器
					var clipData = ClipData.newPlainText(null, text)
					cmb.setPrimaryClip(clipData)
				}
				"openApp" -> {
					//检查App是否安装
					val packageManager = mActivity.getPackageManager()
					val intent = Intent()
					val bundleId = value
					// A null value skips the lookup, so the not-installed toast is shown.
					val launchIntent = if (bundleId != null) packageManager.getLaunchIntentForPackage(bundleId) else null
					if (launchIntent == null) {
						Toast.makeText(mActivity, "未安装$bundleId", Toast.LENGTH_LONG).show()
					} else {
						mActivity.startActivity(launchIntent)
					}
				}
			}
		}
		// equals on the nullable kType returns false for null. The GAID lookup itself runs on the
		// calling thread.
		if (kType.equals("getGAid")) {
			ret = IdUtils.getGAID(mActivity)
		}
		return ret
	}

	@JavascriptInterface
	fun showNotification(msg : String) {
	}

	private fun postInMain(any: Any){
		// Uses the activity's main looper, so events reach main-thread subscribers on the UI
		// thread.
		Handler(mActivity.mainLooper).post {
			EventBus.getDefault().post(any)
		}
	}

    @JavascriptInterface
    fun jump2Native(index: Int) {
        mActivity.runOnUiThread {
            // Indices other than 1, 4, 6, 7 and 8 do nothing.
            when (index) {
                1 -> {
                    //任务首页
                    EventBus.getDefault().post(HomeTabEvent(1))
                    mWebView.loadUrl("javascript:callback({res:1})")
                }
                6 -> {
                    //google登陆
                    val opt = GoogleSignIn.getLastSignedInAccount(mActivity)
                    // An existing account is signed out first. The sign-out is not awaited before
                    // the sign-in intent starts.
                    if (opt != null) {
                        mGoogleSignInClient.signOut().addOnCanceledListener { }
                    }
                    val signInIntent = mGoogleSignInClient.getSignInIntent()
                    // The chosen account is delivered to the activity's onActivityResult under
                    // request code 3.
                    mActivity.startActivityForResult(signInIntent, 3)
                }
                7 -> {
                    //提现页面
                    EventBus.getDefault().post(HomeTabEvent(5))
                }
                8 -> {
                    //签到页面
                    EventBus.getDefault().post(HomeTabEvent(3))
                }
                4 -> {
                    // 跳转到当前应用的设置界面
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri: Uri = Uri.fromParts("package", mActivity.packageName, null)
                    intent.data = uri
                    // 确认有Activity可以接收该Intent
                    if (intent.resolveActivity(mActivity.packageManager) != null) {
                        mActivity.startActivity(intent)
                    }
                    mWebView.loadUrl("javascript:callback({res:1})")
                }
            }

        }
    }
}
