/*
 * Runs the app's home screen: a five-page ViewPager behind a bottom tab bar, plus a header with
 * coin balance, wallet, a progress bar and five reward boxes. onCreate wires the tabs and starts
 * background work: socket, GAID, device properties, SDK list, FCM token, version check and install
 * referrer. onResume sends users without a token to login and refreshes user info, whose callbacks
 * feed newReward, languageImg and newUserCoinReward. The @Subscribe handlers turn posted events
 * (socket pushes, tab requests, ad results, login requests) into dialogs, tab switches and balance
 * animations. They share the 1-based currentIndex, the progress value pass, the step being claimed
 * in rewardStep and the companion fields. Google login runs LoginIn, then startActivityForResult
 * with 1001, then handleSignInResult, a Firebase credential and finally doLoginGoogle.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.applovin.sdk.AppLovinSdk
import com.appluck.sdk.AppLuckSDK
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.Behavior
import com.cymetix.makemoney.BindFail
import com.cymetix.makemoney.CashNewTx
import com.cymetix.makemoney.CashoutLoginInSuccess
import com.cymetix.makemoney.ClanInvite
import com.cymetix.makemoney.CoinHistory
import com.cymetix.makemoney.Constants
import com.cymetix.makemoney.Guidance
import com.cymetix.makemoney.H5RewardHint
import com.cymetix.makemoney.HideGuidance
import com.cymetix.makemoney.HomeTabEvent
import com.cymetix.makemoney.InviteNum
import com.cymetix.makemoney.LoginIn
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.MainUpdateIndex
import com.cymetix.makemoney.PlaysBindGoogle
import com.cymetix.makemoney.R
import com.cymetix.makemoney.RefreshActivity
import com.cymetix.makemoney.RefreshCashout
import com.cymetix.makemoney.ShowMainAds
import com.cymetix.makemoney.StartAnimation
import com.cymetix.makemoney.TimerTask
import com.cymetix.makemoney.YesNotification
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.api.CoinAnimation
import com.cymetix.makemoney.api.api.DNewReceiveCoin
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.NewUserReward
import com.cymetix.makemoney.api.api.RemainTaskHint
import com.cymetix.makemoney.api.api.RewardStep
import com.cymetix.makemoney.api.api.SDKList
import com.cymetix.makemoney.api.api.UserInfo
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityMainBinding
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
import com.cymetix.makemoney.utils.AnimationUtils
import com.cymetix.makemoney.utils.AppLuckUtils
import com.cymetix.makemoney.utils.GoogleUtils
import com.cymetix.makemoney.utils.InstallReferrerManager
import com.cymetix.makemoney.utils.TimeUtils
import com.cymetix.makemoney.utils.TimerDialogUtils
import com.cymetix.makemoney.utils.TimerTaskUtils
import com.cymetix.makemoney.web.SocketBean
import com.cymetix.makemoney.web.TWebSocket
import com.cymetix.makemoney.widget.MainPagerAdapter

import java.io.IOException

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseAct() {
    /**
     * Guards the new-user gift dialog within this activity instance: the first
     * SocketBean.NewUserReward event flips it to false, and later events are ignored even if that
     * first dialog was skipped by its persisted MMKV flag.
     */
    private var canShowNewUserGift = true
    /**
     * Tab number from 1 to 5, written at the end of switchBottom; it stays 0 until the first
     * switch. onResume, newUserYd, doLoginGoogle, showInviteDialog and onEvent(CoinAnimation)
     * branch on it, with 1 as the task tab and 5 as the cash-out tab.
     */
    var currentIndex = 0
    /**
     * Set to true by onEvent(ShowMainAds) and back to false by onEvent(StartAnimation).
     */
    internal var isAd = false
    /**
     * Written by handleRewardClick before it opens DialogMainTip, which gets it as text. For the
     * first four boxes it holds the absolute gap to the target; for the last box it holds the
     * signed difference.
     */
    private var oweNum = 0 //差多少钱
    /**
     * Last percentage drawn on hdProgressBar. newReward uses it as the start value of the next
     * animation, so the bar moves from the old value to the new one instead of restarting at 0.
     */
    private var pass = 0 //差多少钱进度条的百分比
    /**
     * Inflated in onCreate. Event handlers that can fire before that check ::binding.isInitialized
     * first.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * 获取设备的唯一标识，基于Google ADID
     */
    private fun getGaid(): String {
        // getAdvertisingIdInfo blocks on Play services, so this method is run from a worker thread
        // in onCreate; the id lands in Constants.gaid and is also persisted under the MMKV key
        // "gaid".
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
            Constants.gaid = adInfo.id.toString()
            MMKV.defaultMMKV().putString("gaid", Constants.gaid)
            Log.i("jjf", "Gaid:" + Constants.gaid)
            return Constants.gaid
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        }
        // Reached only after one of the three caught exceptions; Constants.gaid and the MMKV value
        // are then left as they were.
        return "GAID=null"
    }

    //记录领取的奖励
    private var rewardStep: RewardStep? = null

    /**
     * Kept in memory only, so each new MainActivity instance can run newUserYd's guide once.
     */
    private var frist = 0 //0:第一次进，需新人引导 1：已引导
    /**
     * Order matters: binding must be inflated before any view access, and initGoogle must run
     * before a LoginIn event can reach mGoogleSignInClient.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        initGoogle()

        Net.behavior(320230007, this)

        // Adapter pages are 0-based (0..4) while tab numbers are 1-based (1..5); switchBottom and
        // onPageSelected convert between them with ±1.
        binding.viewpager.setAdapter(MainPagerAdapter(supportFragmentManager))
        // A limit of 5 keeps all five fragments alive, so switching tabs does not recreate them or
        // drop their state.
        binding.viewpager.setOffscreenPageLimit(5)
        binding.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // When a tab tap changes the page, this runs switchBottom again with the same
                // number; the second setCurrentItem targets the current page, so ViewPager fires
                // no further selection and the loop stops.
                switchBottom(position + 1)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

        })
        // Each tab tap reports its own behavior code before switching. The task tab also refetches
        // user info on every tap.
        binding.taskItem.setOnClickListener {
            Net.behavior(320230008, this)
            switchBottom(1)
            Net.getUserinfo(this, MainActivityOnCreateUserInfoCallback(this))

        }
        binding.item2.setOnClickListener {
            Net.behavior(320230009, this)
            switchBottom(2)
        }
        binding.item3.setOnClickListener {
            Log.i("jjf", "item3")
            Net.behavior(320230010, this)
            // The activities and cash-out pages are told to refresh through EventBus before the
            // switch, so their data reloads each time the tab is opened.
            EventBus.getDefault().post(RefreshActivity())
            switchBottom(3)
        }
        binding.item4.setOnClickListener {
            Net.behavior(320230011, this)
            EventBus.getDefault().post(RefreshCashout())
            switchBottom(4)
        }
        binding.cashoutItem.setOnClickListener {
            Net.behavior(320230012, this)
            switchBottom(5)
        }
        // Opens the task tab on start and loads the user info that fills the header and the boxes.
        binding.taskItem.performClick()
        // MainIndex(3) comes back to onEvent(MainIndex), which maps it to cashoutItem, i.e. tab 5.
        binding.moneyBag.setOnClickListener {
            EventBus.getDefault().post(MainIndex(3))
            Net.behavior(320230013, this)
        }

        // The socket starts one second after onCreate, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            TWebSocket.initSocket() //socket
        }, 1000)
        // Runs off the main thread because getGaid blocks. Its result is written to shared fields
        // without waiting, so code reading Constants.gaid soon after start may see the old value.
        Thread {
            getGaid()
        }.start()
        deviceProper() //上传设备属性

        //新功能提示
        if (MMKV.defaultMMKV().getBoolean("VIDEO_HINT", true)) {
            binding.tvVideoRed.visibility = View.VISIBLE
        }
        binding.relaVideo.setOnClickListener {
            MMKV.defaultMMKV().putBoolean("VIDEO_HINT", false)
            binding.tvVideoRed.visibility = View.GONE
            Net.behavior(320230014, this)
        }

        //拦截引导遮罩层的点击
        binding.topView.setOnClickListener { }
        binding.bottomView.setOnClickListener { }
        binding.guideLayout.setOnClickListener { }

        getSdkList()
        getRemainTaskHint()

        try {
            // The token arrives asynchronously. An empty token is ignored; a non-empty one is
            // stored in MyApp.FCMSenderId and sent to the server. The catch covers only exceptions
            // thrown while starting the request, not a failed task.
            val task = FirebaseMessaging.getInstance().token
            task.addOnSuccessListener {
                if (!TextUtils.isEmpty(it)) {
                    MyApp.FCMSenderId = it
                    Log.i("jjf", "FCMSenderId:" + MyApp.FCMSenderId)
                    Net.sendFirebaseToken(this, MyApp.FCMSenderId)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Posted on topView, so the version check runs one second later, once the view's handler
        // processes it.
        binding.topView.postDelayed({
            checkVersion() //版本检测
        }, 1000)

        binding.tvOk.setOnClickListener {
            Net.behavior(320230106, this)
            // Hides the button guide first, then starts the one-time newUserYd flow.
            binding.guideLayout.visibility = View.GONE
            newUserYd()    //新人引导
        }

        // With no userinfo yet, the safe call yields null and toString() turns it into the text
        // "null", which becomes the identifier.
        AppLovinSdk.getInstance(this).setUserIdentifier(MyApp.userinfo?.uid.toString())

        nextDayRemainder()

        getInstallReferrerData()
    }


    //获取GP推荐信息
    private fun getInstallReferrerData() {
        // Reads Play install referrer data asynchronously; the listener decides whether the result
        // is uploaded.
        InstallReferrerManager.getInstallReferrer(this, object :
            InstallReferrerManager.InstallReferrerListener {
            override fun onSuccess(data: InstallReferrerManager.ReferrerData) {
                Log.e("ttt", data.toString())
                // The referrer is marked as uploaded before the JSON of the whole ReferrerData is
                // sent through Net.InstallReferrerApi.
                InstallReferrerManager.uploadSuccess(this@MainActivity)
                val jsonStr = Gson().toJson(data)
                Net.InstallReferrerApi(jsonStr, this@MainActivity)
            }

            override fun onError(type: Int, message: String) {
                Log.e("ttt", "error $type => $message")
                if (type == InstallReferrerManager.Type_NotSupport) {
                    // 此链接不是安装推荐链接
                    InstallReferrerManager.ReferrerData.getNotSupport()
                } else {
                    // 出现异常，可以重连获取
                    InstallReferrerManager.Type_NeedRetry
                }
            }
        })
    }


    /**
     * 已登录图片修改
     */
    internal fun languageImg(it: UserInfo) {
        // Picks the guide cash image from the user's area code. Some codes share a drawable (1 and
        // 3, 9 and 10), and codes not listed leave the current image unchanged.
        when (it.area) {
            1 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash2)
            2 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash3)
            3 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash2)
            4 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash5)
            5 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash6)
            8 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash8)
            9 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash1)
            10 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash1)
            12 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash4)
            13 -> binding.guideCashImg.setImageResource(R.drawable.guide_cash7)
        }
    }

    /**
     * Launches another installed app by package name. It returns false when the package is not
     * installed (NameNotFoundException) and true once startActivity has been called.
     */
    private fun runApp(str: String) : Boolean {
        Log.e("xxx", "packageName=" + str)
        var packageName: String = str
        try {
            val pi: PackageInfo = getPackageManager().getPackageInfo(str, 0)
            // The MAIN action without a category can match any MAIN activity in that package; the
            // first entry the query returns is the one launched, by explicit component.
            val resolveIntent = Intent("android.intent.action.MAIN", null)
            resolveIntent.setPackage(pi.packageName)
            val resolveInfoList: List<ResolveInfo> =
                getPackageManager().queryIntentActivities(resolveIntent, 0)
            val resolveInfo: ResolveInfo = resolveInfoList.iterator().next()
            if (resolveInfo != null) {
                packageName = resolveInfo.activityInfo.packageName
                val className = resolveInfo.activityInfo.name
                val intent = Intent(Intent.ACTION_MAIN)
                val componentName = ComponentName(
                    packageName, className
                )

                //前两行代码,是你事先获取到的要打开app的包名,和主activity的名字
                intent.component = componentName
                startActivity(intent)
                return true //然后启动
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("xxx", "runAppException: packageName=" + packageName)
            e.printStackTrace()
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        Log.i("jjf", "mainResume")
        // An empty token means no session: the user goes to the login screen and this activity
        // finishes before any refresh or listener setup.
        if (MyApp.token.length == 0) {
            LoginAct.jump(this)
            finish()
            return
        }
        // User info is refreshed 500 ms after each resume, so data changed elsewhere (cash-out,
        // web tasks) shows up when the user returns.
        Handler(Looper.getMainLooper()).postDelayed({
            Net.getUserinfo(this, MainActivityOnResumeUserInfoCallback(this))
        }, 500)
        // Re-set on every resume; each call replaces the previous listener. A wallet tap opens tab
        // 5 and asks the cash-out page for coin history.
        binding.linearWallet.setOnClickListener {
            switchBottom(5)
            EventBus.getDefault().post(CoinHistory())
            Net.behavior(320233101, this)
        }
        // Pairs with onPause, which sets the flag back to true; it is set to false only while
        // resumed on the task tab.
        if (currentIndex == 1) {
            TimerDialogUtils.getiInstance().setIsShow(false)
        }
    }

    /**
     * Fills the five reward boxes from it.data, where entry i drives box i. The three lists are
     * parallel, so it.data must hold at most five entries.
     */
    internal fun newReward(it: NewUserReward?, balance: Int) {
        Log.i("jjf", "balance:" + balance)
        var images = listOf(
            binding.rewardImage1,
            binding.rewardImage2,
            binding.rewardImage3,
            binding.rewardImage4,
            binding.rewardImage5
        )
        var rewards = listOf(
            binding.reward1,
            binding.reward2,
            binding.reward3,
            binding.reward4,
            binding.reward5
        )
        var boxs = listOf(
            binding.box1,
            binding.box2,
            binding.box3,
            binding.box4,
            binding.box5
        )
        // Returns before any drawing when there is no data, and when first_jf is 0, which would
        // otherwise divide by zero below.
        if (it == null || it.data == null) {
            return
        }
        if (it.first_jf == 0) {
            return
        }
        // Integer percent of the target: balance 350 with first_jf 1000 gives 35. A balance above
        // first_jf gives more than 100.
        val nb = balance * 100 / it.first_jf
        Log.i("jjf", "b:" + nb)
        AnimationUtils.progressBarAnimation(
            binding.hdProgressBar,
            pass,
            nb,
            3000
        )
        // Saved so the next call animates from here.
        pass = nb

        for (i in 0 until it.data.size) {
            val data = it.data[i]
            // Type 1 rewards are numeric text rounded to a whole number, e.g. "12.6" shows 13;
            // other types show the text as given.
            if (data.reward_type == 1) {
                rewards[i].text =
                    data.reward.toDouble().roundToInt().toString()
                images[i].visibility
            } else {
                rewards[i].text = data.reward
                images[i].visibility
            }
            //动画
            if (data.flag == 1) {
                AnimationUtils.ScaleAnimation(boxs[i], i, true)
            } else {
                AnimationUtils.ScaleAnimation(boxs[i], i, false)
            }
            // The first four boxes switch between box_bg1 (claimed) and box_bg; the fifth keeps
            // its layout image.
            if (i != 4) {
                if (data.flag == 2) {
                    boxs[i].setImageResource(R.drawable.box_bg1)
                } else {
                    boxs[i].setImageResource(R.drawable.box_bg)
                }
            }


            //前四个宝箱
            if (i != 4) {
                boxs[i].setOnClickListener(MainActivityRewardBoxClickListener(it.data, i, data, this, balance))
                //最后一个宝箱
            } else {
                // The fifth box's reward text is kept in the companion xsJE, so code outside this
                // instance can read it.
                xsJE = data.reward
                boxs[i].setOnClickListener(MainActivityRewardBoxClickListener(it.data, i, data, this, balance))
            }
        }
    }


    private fun nextDayRemainder() {
        // Today's date from TimeUtils.getNYR is compared with the stored MyApp.nextDayTime. Only
        // when the check passes and the response carries an app_name is today saved and
        // DialogNextDay shown, so a response without one lets the check run again on the next
        // onCreate.
        val nextDayTime = TimeUtils.getNYR()
        if (TimeUtils.getNextDayBool(nextDayTime.toString(), MyApp.nextDayTime)) {
            Net.TaskRemainder(this) {
                if (it.app_name != null) {
                    Net.behavior(620230100, this)
                    MyApp.saveNextDayTime(nextDayTime.toString())
                    DialogNextDay.show(this, it, this)
                }
            }
        }
    }


    /**
     * Maps a box index (0 to 3) and whether it was claimable to one of eight behavior codes. Index
     * 4 and any other index report nothing.
     */
    private fun uploadBehavior(i: Int, b: Boolean) = when (i) {
        0 -> {
            if (b) {
                Net.behavior(320230021, this)
            } else {
                Net.behavior(320230020, this)
            }
        }
        1 -> {
            if (b) {
                Net.behavior(320230023, this)
            } else {
                Net.behavior(320230022, this)
            }
        }
        2 -> {
            if (b) {
                Net.behavior(320230025, this)
            } else {
                Net.behavior(320230024, this)
            }
        }
        3 -> {
            if (b) {
                Net.behavior(320230027, this)
            } else {
                Net.behavior(320230026, this)
            }
        }
        else -> {

        }
    }

    companion object {
        /**
         * Companion fields are static, so they survive recreation of the activity and are shared
         * by every instance.
         */
        var isBindInviteCode = false
        var sdkOKSpin: SDKList? = null
        /**
         * Starts MainActivity with both transition animations set to 0, so the switch shows no
         * animation; doLoginGoogle uses it to restart this screen.
         */
        fun jump(context: Activity) {
            context.startActivity(Intent(context, MainActivity::class.java))
            context.overridePendingTransition(0, 0)
        }

        /**
         * Empty until newReward has processed a fifth box.
         */
        var xsJE = ""

        /**
         * A tap on reward box [index]: the first four claim the step or show what is still
         * missing, the last one leads to the cash-out tab. [balance] is the coin balance.
         */
        fun handleRewardClick(list: List<*>, index: Int, step: RewardStep, activity: MainActivity, balance: Int, view: View) {
            if (index != 4) {
                // Flag 1 becomes 2 on the shared step object before the dialog opens, so a second
                // tap on the same box does nothing. The box image changes only on the next
                // newReward. Taps on flag 2 do nothing.
                if (step.flag == 1) { //可以领取
                    step.flag = 2
                    activity.rewardStep = step
                    activity.uploadBehavior(index, true)
                    activity.showNewReceiveDialog(step)
                } else if (step.flag == 0) {
                    activity.uploadBehavior(index, false)
                    // Gap to the target: target_reward 500 with balance 320 gives 180.
                    activity.oweNum = abs(step.target_reward - balance)
                    DialogMainTip.instance
                        .setText(
                            activity.oweNum.toString(),
                            1,
                            activity
                        )
                        .setEventListener(MainActivityBoxTipCallback)
                        .showF(activity.supportFragmentManager)
                }
            } else {
                // The fifth box stops its scale animation on any tap, whatever its flag.
                AnimationUtils.ScaleAnimation(view as ImageView, index, false)
                if (step.flag == 1) { //可以领取
                    Net.behavior(320230029, activity)
                    // A claimable fifth box goes to the cash-out tab by clicking cashoutItem,
                    // which also reports that tab's behavior code.
                    activity.binding.cashoutItem.performClick()
                } else if (step.flag == 0) { //进行中
                    Net.behavior(320230028, activity)
                    // Signed difference: target_reward 1000 with balance 700 gives 300.
                    activity.oweNum = step.target_reward - balance
                    DialogMainTip.instance
                        .setText(
                            activity.oweNum.toString(),
                            2,
                            activity
                        )
                        .setEventListener(MainActivityLastBoxTipCallback)
                        .showF(activity.supportFragmentManager)
                }
            }
        }
    }

    /**
     * Shows the claim dialog for the step stored in rewardStep, so rewardStep must be set before
     * this is called.
     */
    fun showNewReceiveDialog(reward: RewardStep) {
        BxFjDialog()
    }

    /**
     * Returns if nothing is being claimed. The reward is rounded, e.g. "25.4" gives 25, and
     * MyApp.userinfo must be non-null here.
     */
    private fun BxFjDialog() {
        if (rewardStep == null) {
            return
        }
        val window = NewReceiveCoin(
            this,
            rewardStep!!.id,
            rewardStep!!.reward.toDouble().roundToInt(),
            MyApp.userinfo!!.balance,
            MyApp.total
        )
        // The popup ignores back presses and outside taps, so it closes only through its own
        // controls.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(window).show()
    }

    //观看广告dialog
    @Subscribe
    fun onEvent(event: ShowMainAds) {
        isAd = true
        // Status -1 starts the loading dialog. Status 4 closes it, reopens the claim dialog for
        // the current rewardStep, requests the reward by event.id and reports the ad click id.
        // Other statuses only set isAd and the timeout.
        if (event.status == -1) {
            showLoading()
        } else if (event.status == 4) {
            dismissLoading()
            BxFjDialog()
            Net.getReward(this, event.id, MainActivityAdRewardCallback)
            Net.ads_callback(event.clickId, this, MainActivityAdsCallbackReply)
        }
        //10s后关闭加载框
        binding.topView.postDelayed({
            dismissLoading()
        }, 10000)
    }

    @Subscribe
    fun onEvent(event: StartAnimation) {
        // Shows the ad-withdrawal hint if its conditions hold, plays the coin sound and bounces
        // coinDh, hides coinDh after one second, then requests the reward for event.id.
        isAd = false
        SeeAdTXDialog()
        playAudio()
        AnimationUtils.iconAnimation(binding.coinDh, 1) //棕色金币跳动
        binding.coinDh.postDelayed({
            binding.coinDh.visibility = View.GONE
        }, 1000)
        Net.getReward(this, event.id, MainActivityStartAnimationRewardCallback)
    }

    /**
     * 1v1的任务弹窗
     * */
    @Subscribe
    fun onEvent(event: TimerTask) {
        // Fetches the task index; a non-null result goes to TimerTaskUtils together with the time
        // of the response.
        Net.geting_task_indexApi(this) {
            val currentTime = System.currentTimeMillis()
            if (it != null) {
                //给接口设置定时器
                TimerTaskUtils.getiInstance().setDataTimer(currentTime, it, this, this)
            }
        }
    }
    /**userInfo**/
    /**
     * 新用户获取的金币
     */
    internal fun newUserCoinReward(it: UserInfo) {
        // Flag 0 means the new-user reward has not run yet. The reward is posted as a
        // SocketBean.NewUserReward, so it reaches this activity's own handler the same way a
        // socket push would. Each call while the flag stays 0 posts again, and canShowNewUserGift
        // keeps the dialog to one.
        if (it.new_user_reward_flag == 0) { //0：未执行 1：已执行
            val data = SocketBean.NewUserReward()
            data.type = 1
            data.symbol = it.money_fuhao_res
            data.coins = it.new_reward
            data.crash = it.new_user_local_money.toDouble()
            EventBus.getDefault().post(data)
        }
    }

    /**guide**/

    //引导页
    private fun newUserYd() {
        if (frist == 0) { //保证只一次,0:第一次进，需新人引导
            frist = 1
            // Runs on the first guide only: it starts the withdrawal request and posts Guidance.
            // The overlays appear only on the task tab and are hidden again by HideGuidance, which
            // switchBottom posts.
            Net.Withdrawal(this)
            EventBus.getDefault().post(Guidance())
            if (currentIndex == 1) {
                binding.topView.visibility = View.VISIBLE
                binding.bottomView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * i is a tab number from 1 to 5. HideGuidance is posted first, so any guide overlay closes on
     * a switch. Every tab is then cleared and the chosen one is selected and bolded; tab 2 has no
     * label here to bold.
     */
    private fun switchBottom(i: Int) {
        Log.i("jjf", "Int:" + i)
        EventBus.getDefault().post(HideGuidance())
        binding.viewpager.setCurrentItem(i - 1, false)
        binding.taskItem.isSelected = false
        binding.item2.isSelected = false
        binding.item3.isSelected = false
        binding.item4.isSelected = false
        binding.cashoutItem.isSelected = false
        binding.tvTask.setTypeface(null, Typeface.NORMAL)
        binding.tv3.setTypeface(null, Typeface.NORMAL)
        binding.tv4.setTypeface(null, Typeface.NORMAL)
        binding.tv5.setTypeface(null, Typeface.NORMAL)
        when (i) {
            // Tabs 1 and 3 show the AppLuck entrance and tabs 4 and 5 hide it; tab 2 leaves it as
            // it was. The wallet shows on tabs 1 to 3 and the award layout on tabs 1 and 2.
            1 -> {
                showAppLuckPlacement()
                binding.taskItem.isSelected = true
                binding.linearWallet.visibility = View.VISIBLE
                binding.awardLayout.visibility = View.VISIBLE
                binding.tvTask.setTypeface(null, Typeface.BOLD)
            }
            2 -> {
                binding.item2.isSelected = true
                binding.linearWallet.visibility = View.VISIBLE
                binding.awardLayout.visibility = View.VISIBLE
            }
            3 -> {
                showAppLuckPlacement()
                binding.item3.isSelected = true
                binding.linearWallet.visibility = View.VISIBLE
                binding.awardLayout.visibility = View.GONE
                binding.tv3.setTypeface(null, Typeface.BOLD)
            }
            4 -> {
                AppLuckUtils.hideAppLuckPlacement(this)
                binding.item4.isSelected = true
                binding.linearWallet.visibility = View.GONE
                binding.awardLayout.visibility = View.GONE
                binding.tv4.setTypeface(null, Typeface.BOLD)
            }
            5 -> {
                AppLuckUtils.hideAppLuckPlacement(this)
                binding.cashoutItem.isSelected = true
                binding.linearWallet.visibility = View.GONE
                binding.awardLayout.visibility = View.GONE
                binding.tv5.setTypeface(null, Typeface.BOLD)
            }
        }
        // Stored last, so code reading currentIndex during the switch still sees the previous tab.
        currentIndex = i
    }

    @Subscribe
    fun onEvent(event: MainIndex) {
        // Event numbers are not tab numbers: 1→tab 1, 2→tab 3, 3→tab 5, 4→tab 4, 5→tab 2.
        // performClick also sends each tab's behavior report; other values are ignored.
        when (event.index) {
            1 -> binding.taskItem.performClick()
            2 -> binding.item3.performClick()
            3 -> binding.cashoutItem.performClick()
            4 -> binding.item4.performClick()
            5 -> binding.item2.performClick()
        }
    }

    /** loginGoogle  **/

    lateinit var mGoogleSignInClient: GoogleSignInClient
    private fun initGoogle() {
        // mGoogleSignInClient is lateinit and must be set here before a LoginIn event arrives.
        mGoogleSignInClient = GoogleUtils.getGoogleClientInstance(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the startActivityForResult code in onEvent(LoginIn). Request code 3 results
        // are handed, with data possibly null, to PlaysBindGoogle subscribers.
        if (requestCode == 1001) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
        if (requestCode == 3) {
            EventBus.getDefault().post(PlaysBindGoogle(data))
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        var account: GoogleSignInAccount? = null
        try {
            // getResult throws ApiException when Google sign-in failed or was cancelled; the catch
            // shows its status code in a toast.
            account = completedTask.getResult(ApiException::class.java)
            // The Google id token is exchanged for a Firebase credential, and the Firebase sign-in
            // completes asynchronously on this activity.
            val credential = GoogleAuthProvider.getCredential(account!!.idToken, null)
            Firebase.auth.signInWithCredential(credential)
                .addOnCompleteListener(this) {
                    if (it.isSuccessful) {
                        val user = Firebase.auth.currentUser
                        if (user != null) {
                            // The server gets the Google profile fields plus the Firebase uid as
                            // the username. A missing photo gives the text "null" from the safe
                            // call.
                            doLoginGoogle(
                                account!!.photoUrl?.path.toString(), account!!.id, account!!.idToken,
                                account!!.displayName, user.uid, account!!.email
                            )
                        } else {
                            runBlocking {
                                handleSignInError()
                            }
                        }
                    } else {
                        // A failed Firebase sign-in is also logged to Analytics as
                        // FirebaseAuthFail, with the task's text.
                        handleSignInError()
                        val bundle = Bundle()
                        bundle.putString("AuthResult", it.toString())
                        FirebaseAnalytics.getInstance(this).logEvent("FirebaseAuthFail", bundle)
                    }
                }
            Log.w("google", "signInResult:failed id=" + account!!.id)
        } catch (e: ApiException) {
            showT("google login failed code " + e.statusCode)
            Log.w("google", "signInResult:failed code=" + e.statusCode + "  " + e)
        }

    }

    /* doLoginGoogle登录接口*/
    private fun doLoginGoogle(
        touxiang: String?, id: String?, auth: String?,
        nickname: String?, username: String?, email: String?
    ) {
        // Each nullable argument is passed through toString(), so a null arrives as the text
        // "null".
        Net.bindGoogleCount(
            this,
            touxiang.toString(),
            auth.toString(),
            nickname.toString(),
            username.toString(),
            email.toString(), call = { it ->
                MyApp.saveToken(it.token)
                MyApp.saveLoginType(1)
                Net.getUserinfo(this, MainActivityDoLoginGoogleCallback)
                if (currentIndex == 5) {
                    EventBus.getDefault().post(CashoutLoginInSuccess(it.token))
                    if (it.proxy_t == 1) {
                        showInviteDialog()
                    }
                } else {
                    if (it.proxy_t == 1) {
                        showInviteDialog()
                    } else {
                        jump(this)
                        finish()
                    }
                }
            })
    }

    /**
     *  新用户任务奖励弹窗
     * **/
    private fun showNewUserTaskRewardDialog(reward: String) {
        // The flag is persisted before the dialog is shown, so this dialog appears at most once
        // per install even if it is never dismissed.
        if (MMKV.defaultMMKV().getBoolean("NEW_TASK_REWARD_ONCE", false)) return
        MMKV.defaultMMKV().putBoolean("NEW_TASK_REWARD_ONCE", true)
        val dialogNewUserTaskReward =
            DialogNewUserReward(this, reward)
        // Back and outside taps cannot close it, and the shadow is transparent.
        XPopup.Builder(this).apply {
            dialogNewUserTaskReward.setOnViewClickClickListener(NewUserTaskRewardClick())
            this.dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .shadowBgColor(resources.getColor(R.color.l_transparent))
                .asCustom(dialogNewUserTaskReward)
                .show()
        }
        MMKV.defaultMMKV().getBoolean("NEW_TASK_REWARD_ONCE", true)
    }


    /**
     * 新用户礼包
     */
    private fun showNewUserGift(event: SocketBean.NewUserReward) {
        // Unlike the task-reward flag, this one is saved only in the dismiss callback, so the gift
        // can show again in a later session until that callback has run.
        if (MMKV.defaultMMKV().getBoolean("DIALOG_NEW_USER_GIFT_FLAG", false)) return
        val dialogNewUserGift = DialogNewUserGift(this, event)
        dialogNewUserGift.setOnViewClickClickListener(object :
            DialogNewUserGift.OnViewClickClickListener {
            override fun dismiss() {
                // Dismissing the gift opens the coin dialog: balance comes from MyApp.userinfo,
                // which must be non-null, and coins and cash come from the event.
                Net.behavior(3702, this@MainActivity)
                MMKV.defaultMMKV().putBoolean("DIALOG_NEW_USER_GIFT_FLAG", true)
                val mCoin = DNewReceiveCoin()
                mCoin.balance = MyApp.userinfo!!.balance
                mCoin.coins = event.coins
                mCoin.crash = event.crash
                mCoin.flag = "balance"
                mCoin.tip = MyApp.jbTip
                mCoin.first_jf = MyApp.total
                DialogNewReceiveCoin.show(this@MainActivity, mCoin)
                TimerDialogUtils.getiInstance().setIsShow(true)
            }
        })
        // This popup can be closed with back or an outside tap.
        XPopup.Builder(this).apply {
            dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(dialogNewUserGift)
                .show()
        }
    }

    //上传设备属性
    private fun deviceProper() {
        // Types 1 and 2 are posted to the main looper, so they run after onCreate returns; type 3
        // follows 10 seconds later.
        Handler(mainLooper).post {
            Net.deviceProperties(this, 1)
        }
        Handler(mainLooper).post {
            Net.deviceProperties(this, 2)
        }
        //10s后再次获取
        Handler(mainLooper).postDelayed({
            Net.deviceProperties(this, 3)
        }, 10000)
    }

    //新人视频提示
    internal fun SeeAdTXDialog() {
        // The hint shows for either pair of conditions, each requiring fristXeTXShow. The flag is
        // then saved as false even when the dialog was already open, so the hint is one-time.
        // MyApp.userinfo must be non-null.
        if (MyApp.userinfo!!.game4_small_pay_condition_flag == 2 && MyApp.userinfo!!.small_pay_flag > 0) {
            if (MyApp.fristXeTXShow) {
                if (!DialogSeeAdTX.ishow) {
                    Net.behavior(320230502, this)
                    DialogSeeAdTX.show(this)
                }
                MyApp.saveFristXeTXShow(false)
            }
        } else if (MyApp.userinfo!!.small_withdrawal_flag >= 1 && MyApp.userinfo!!.game4_small_pay_condition_flag == 1) {
            if (MyApp.fristXeTXShow) {
                if (!DialogSeeAdTX.ishow) {
                    Net.behavior(320230502, this)
                    DialogSeeAdTX.show(this)
                }
                MyApp.saveFristXeTXShow(false)
            }
        }
    }

    //1v1请求
    private fun getRemainTaskHint() {
        // POSTs the remaining-task request. A successful response with a non-null list, even an
        // empty one, opens DialogRetainHint; a failure shows nothing.
        EasyHttp.post(this).api("game_three/get_today_remain_task")
            .request(object : HttpCallback<HttpData<List<RemainTaskHint>>>(null) {
                override fun onSucceed(result: HttpData<List<RemainTaskHint>>?) {
                    super.onSucceed(result)
                    result?.let {
                        it.data?.let {
                            DialogRetainHint.show(this@MainActivity, it)
                        }
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                }
            })
    }

    private fun checkVersion() {
        // Flag 1 in the version response opens the upgrade dialog; any other flag shows nothing.
        Net.checkVersion(this, call = {
            if (it.flag == 1) {
                DialogUpgrade.show(this, it)
            }
        })
    }

    /**
     * event
     * */
    //新用户礼包
    @Subscribe
    fun onEvent(event: SocketBean.NewUserReward) {
        // Only the first event reaches showNewUserGift; see canShowNewUserGift.
        if (canShowNewUserGift) {
            canShowNewUserGift = false
            showNewUserGift(event)
        }
    }

    //*金币奖励推送*//
    @Subscribe
    fun onEvent(event: SocketBean.OfferReward) {
        Log.i("jjf", "Main_推送："+event.coins)
        // Coin pushes are ignored while MyApp.isWebTask is set. Otherwise the coin dialog is built
        // like the one in showNewUserGift, with MyApp.userinfo required.
        if (MyApp.isWebTask) {
            return
        }

        TimerDialogUtils.getiInstance().setIsShow(true)
        val mCoinReward = DNewReceiveCoin()
        mCoinReward.balance = MyApp.userinfo!!.balance
        mCoinReward.coins = event.coins
        mCoinReward.crash = event.crash
        mCoinReward.flag = "balance"
        mCoinReward.tip = MyApp.jbTip
        mCoinReward.first_jf = MyApp.total
        DialogNewReceiveCoin.show(this, mCoinReward)
    }

    @Subscribe
    fun onEvent(event: MainUpdateIndex) {
        // Waits 500 ms before refetching user info.
        Handler(Looper.getMainLooper()).postDelayed({
            Net.getUserinfo(this, MainActivityUpdateIndexUserInfoCallback(this))
        }, 500)
    }

    @Subscribe
    fun onEvent(event: CoinAnimation) {
        var newUser = false
        MyApp.userinfo?.let {
            newUser = it.new_user_reward_flag == 0
        }
        // A user whose new-user reward has not run (flag 0) gets the button guide, but only while
        // the task tab is open; tvOk then starts newUserYd.
        if (newUser) { //新人引导
            //按钮引导
            if (currentIndex == 1) {//task
                binding.guideLayout.visibility = View.VISIBLE
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            Net.getUserinfo(this, MainActivityCoinAnimationUserInfoCallback(this))
        }, 500)
        playAudio()
        // Animates from the cached values to cached + reward over 500 ms: balance 1200 plus 300
        // coins counts 1200→1500, and money goes from money to money + crash. The cached
        // MyApp.userinfo is read before the delayed refresh lands.
        AnimationUtils.autoIncrement(
            binding.tvCoinBalance,
            binding.tvCash,
            binding.linearBalance,
            MyApp.userinfo!!.balance,
            MyApp.userinfo!!.balance + event.coins,
            MyApp.userinfo!!.money.toDouble(),
            MyApp.userinfo!!.money.toDouble() + event.crash,
            500
        )
    }


    private fun playAudio() {
        // Each call builds a new SoundPool with one stream. load is asynchronous, so play starts
        // in the load-complete callback, once, at full volume.
        val soundPool = SoundPool(1, AudioManager.STREAM_SYSTEM, 1)
        val musicId = soundPool.load(this, R.raw.sound, 1)
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, status ->
            /**
             * param soundID 音频id
             * param leftVolume 左耳机音量[0~1]
             * param rightVolume 右耳机音量[0~1]
             * param int priority 优先级
             * param loop 循环模式 0-不循环，-1-无限循环，N（N>0）为重复次数
             * param rate 播放速度[0.5~2] 播放速度
             */
            soundPool.play(musicId, 1f, 1f, 1, 0, 1f)
        }
    }

    @Subscribe
    fun onEvent(event: HideGuidance) {
        binding.topView.visibility = View.GONE
        binding.bottomView.visibility = View.GONE
    }

    @Subscribe
    fun onEvent(event: Behavior) {
        // Sends the SDK-only report 500 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            Net.behaviorOnlySDK(event.type)
        }, 500)
    }

    @Subscribe
    fun onEvent(event: SocketBean.TaskReward) {
        // EventBus delivers on the posting thread by default, so the dialog is posted to the main
        // looper before it touches views. A null coins value shows nothing.
        Handler(Looper.getMainLooper()).post {
            event.coins?.let {
                showNewUserTaskRewardDialog(it)
            }
        }

    }

    @Subscribe
    fun onEvent(event: LoginIn) {
        //找帐号
        if (GoogleSignIn.getLastSignedInAccount(this) != null) { //已登录
            //切换账号
            mGoogleSignInClient.signOut()
                .addOnCompleteListener(this) {
                }
            return
        }
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(
            signInIntent,
            1001
        )
    }


    //h5 提现红点
    @Subscribe
    fun onEvent(event: H5RewardHint) {
        // The event can arrive before onCreate inflates the binding, so it is checked first, then
        // the badge update is posted to the main thread. A num above 0 shows the count, and 0 or
        // less hides it.
        if (::binding.isInitialized) {
            Handler(Looper.getMainLooper()).post {
                if (event.num > 0) {
                    binding.tvRewardHint.visibility = View.VISIBLE
                    binding.tvRewardHint.text = event.num.toString()
                } else {
                    binding.tvRewardHint.visibility = View.GONE
                }
            }
        }
    }


    @Subscribe
    fun onEvent(event: ClanInvite) {
        // Hides the invite badge that onEvent(SocketBean.InviteMsg) shows.
        binding.tvInviteNum.visibility = View.GONE
    }

    @Subscribe
    fun onEvent(event: SocketBean.InviteMsg) {
        Log.i("jjf", "InviteMsg:" + event.user_invite_reward_count)
        // The count is persisted as text under "MeMsgHint" and rebroadcast as InviteNum, so other
        // pages can show the same number; above 0 shows the badge, otherwise it is hidden.
        MMKV.defaultMMKV().putString("MeMsgHint", event.user_invite_reward_count.toString())
        EventBus.getDefault().post(InviteNum(event.user_invite_reward_count))
        if (event.user_invite_reward_count > 0) {
            binding.tvInviteNum.visibility = View.VISIBLE
            binding.tvInviteNum.text = event.user_invite_reward_count.toString()
        } else {
            binding.tvInviteNum.visibility = View.GONE
        }
    }

    @Subscribe
    fun onEvent(event: SocketBean.SmallCashout) {
        Handler(Looper.getMainLooper()).postDelayed({
            // After 500 ms, shows the cash-out dialog with the symbol followed by the amount as
            // one string.
            DialogCashout.show(this, DialogCashout(this, event.symbol + event.money, this))
        }, 500)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.i("jjf", "onKeyDown")
        // A back key-down first steps back in CashFragment's WebView. Exceptions there, such as
        // the WebView not yet being set, are caught. Both paths return true, so super.onKeyDown
        // does not get the back key-down.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键优先让网页后退
            try {
                if (CashFragment.webView.canGoBack()) {
                    CashFragment.webView.goBack()
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun getSdkList() {
        Net.getSdkConfigList(this, MainActivityGetSdkListCallback)
    }

    @Subscribe
    fun onEvent(event: HomeTabEvent) {
        // event.tab is already a 1-based tab number and is passed on unchanged, unlike the
        // remapped MainIndex.
        switchBottom(event.tab)
    }


    private fun showInviteDialog() {
        val dialog = DialogInputInvite(this)
        dialog.setOnViewClickClickListener(object : DialogInputInvite.OnViewClickClickListener {
            override fun complete(icode: String?) {
                Net.behavior(3202312, this@MainActivity)
                FirebaseAnalytics.getInstance(this@MainActivity).logEvent("UpLoadInviteCode", Bundle())
                // An empty code shows a toast and keeps the dialog open. Otherwise loading starts
                // and bindProxy gets a callback holding the dialog.
                if (TextUtils.isEmpty(icode)) {
                    showT("Invitation code has not been entered.")
                } else {
                    showLoading()
                    Net.bindProxy(this@MainActivity, icode!!, InviteUploadCallback(this@MainActivity, dialog))
                }
            }

            // Skipping closes the dialog and tells the cash-out page when it is the open tab; the
            // skip is reported both to the backend and to Analytics.
            override fun skip() {
                dialog.dismiss()
                if (currentIndex == 5) {
                    EventBus.getDefault().post(CashNewTx())
                }
                Net.behavior(3202326, this@MainActivity)
                FirebaseAnalytics.getInstance(this@MainActivity).logEvent("SkipInviteCode", Bundle())
            }
        })

        // Back and outside taps are disabled, so only complete or skip closes it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog).show()

    }

    /**
     * The entrance position is derived from the screen: heightPixels − 550, then widthPixels −
     * 200, so a 1080×2400 screen gives 1850 and 880.
     */
    private fun showAppLuckPlacement() {
        var dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        if (AppLuckSDK.isPlacementReady("YOUR_APPLUCK_PLACEMENT_ID")) {
            AppLuckSDK.showInteractiveEntrance(
                this, "YOUR_APPLUCK_PLACEMENT_ID", dm.heightPixels - 550,
                dm.widthPixels - 200, 1
            )
        } else {
            //未就绪时1s后重试
            binding.topView.postDelayed({
                showAppLuckPlacement()
            }, 1000)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1001 here is the permission request. An empty result, as on a cancelled
        // request, counts as denied and posts YesNotification(false).
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(YesNotification(true))
            } else {
                EventBus.getDefault().post(YesNotification(false))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Counterpart to onResume: TimerDialogUtils is set back to true whenever the activity
        // pauses.
        TimerDialogUtils.getiInstance().setIsShow(true)
    }

    @Subscribe
    fun onEvent(event: BindFail) {
    }
}
