/*
 * Sets global pull-to-refresh defaults when the application object is built, then, in the main
 * process only, initializes MMKV, device identifiers and version fields, configures the shared
 * HTTP client, starts the ad and attribution SDKs, and fetches invite and user data. The companion
 * object holds process-wide state and a set of MMKV-backed getters and setters for the login
 * token, per-game counters and first-run flags. Order matters: MMKV must be initialized before any
 * of these accessors runs, and the version fields must be read before the HTTP client captures
 * them as global parameters.
 */
package com.cymetix.makemoney.base

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.ReleaseServer
import com.cymetix.makemoney.api.RequestHandler
import com.cymetix.makemoney.api.api.InviteReward
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.UserInfo
import com.cymetix.makemoney.dialog.risk.IdUtils
import com.cymetix.makemoney.utils.AppLanguageUtils
import com.cymetix.makemoney.utils.AppLuckUtils
import com.cymetix.makemoney.utils.PangleUtils
import com.cymetix.makemoney.utils.TLogUtils
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class MyApp : MultiDexApplication() {
    /**
     * Runs in the constructor, before onCreate, and registers static creators, so every
     * SmartRefreshLayout in the app gets this header and footer unless it sets its own.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(R.color.black, R.color.white) //全局设置主题颜色
            // resources is read inside the lambda, which only runs when a layout asks for a
            // header, after the application is attached to its base context.
            MaterialHeader(context).setColorSchemeColors(resources.getColor(R.color.black))
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }
        // These are static labels, so assigning them here changes the text of every
        // ClassicsFooter.
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "No More Data"
    }

    /**
     * True only when a running process has this pid and its name equals the package name. For
     * example, a process named "pkg:remote" has a different name, so the result is false. A null
     * process list also gives false, and onCreate then skips all setup.
     */
    private fun isMainProcess(context: Context): Boolean {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
            ?: return false
        val packageName = context.packageName
        val myPid = Process.myPid()
        for (info in appProcesses) {
            if (info.pid == myPid && packageName == info.processName) {
                return true
            }
        }
        return false
    }

    /**
     * On any exception the defaults stay in place (1 and "1.0"). If versionName is null, the !!
     * throws after versionCode has already been assigned, so only the name keeps its default.
     */
    private fun getAppVersionCode() {
        try {
            versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
            versionName = packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val processAppContext = applicationContext
        // Only the main process sets context, MMKV, uuid and the version fields; what follows needs
        // them, so another process (an SDK's service) stops here.
        if (isMainProcess(processAppContext)) {
            // Must be assigned before anything reads app or context, because both read this
            // lateinit field.
            context = this
            //全局ID
            androidID =
                Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
            //初始化MMKV
            MMKV.initialize(this)
            // randomUUID reads and writes MMKV, so it has to come after MMKV.initialize on the
            // line above.
            uuid = randomUUID
            getAppVersionCode()
        } else return
        // The addParam values are captured once here, so version and channel are fixed for the
        // life of the process. The interceptor below runs on every request instead.
        EasyConfig.with(OkHttpClient.Builder().build())
            .setLogEnabled(true) // 设置打印日志
            .setServer(ReleaseServer()) // 配置全局请求地址
            .setHandler(RequestHandler(this)) // 设置请求处理策略
            .setInterceptor(object : IRequestInterceptor { // 设置请求拦截器
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>, params: HttpParams,
                    headers: HttpHeaders
                ) {
                    // 添加动态请求头，比如一些 token 或者一些设备信息
                    val token = MyApp.token
                    // Reads the token from MMKV for each request, so a login or logout takes
                    // effect without reconfiguring. When the token is empty, none of these headers
                    // are added and only the global params are sent.
                    if (token.length > 0) {
                        headers.put("token", token)
                        // Reading randomUUID here regenerates and stores a new id if clearLogin
                        // has emptied the stored one.
                        headers.put("randomUUID", randomUUID)
                        headers.put("channel", channel)
                        headers.put("version", versionName)
                        headers.put("versionCode", versionCode.toString())
                    }
                }
            })
            .setRetryCount(1) // 请求重试次数
            .setRetryTime(2000) // 请求重试时间
            .addParam("channel", channel) // 设置全局请求参数
            .addParam("version", versionName) //应用版本号
            .addParam("versionCode", versionCode.toString())
            .into()
        //GMS 获取GAID
        Thread { IdUtils.getGAID(this@MyApp) }.start()

        //获取用户信息
        if (token.length > 0) {
            // User info is fetched only for a logged-in session, while the invite reward below is
            // requested either way.
            getUserInfo()
        }
        getInviteInfo()
        PangleUtils.initPangle(this)
        AppLuckUtils.init(this)
        //AppLovin 初始化
        AppLovinSdk.getInstance(context).setMediationProvider("max")
        // context is this, already set in the main-process branch above. The callback only logs
        // that initialization finished.
        AppLovinSdk.initializeSdk(context) { TLogUtils.e("AppLovin initializeSdk") }
        //appsflyer 初始化
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                    Log.e("AppsFlyerLib", conversionData.toString())
                }

                override fun onConversionDataFail(errorMessage: String) {
                    Log.e("AppsFlyerLib", errorMessage)
                }

                override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                    Log.e("AppsFlyerLib", conversionData.toString())
                }

                override fun onAttributionFailure(errorMessage: String) {
                    Log.e("AppsFlyerLib", errorMessage)
                }
            }, this)
        // start is called after init on the same singleton, with the listener registered by the
        // call above.
        AppsFlyerLib.getInstance().start(this)
    }

    private fun FacebookSdkInit() {
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }


    //获取邀请新人结果
    private fun getInviteInfo() {
        // Bound to the application lifecycle. The result is stored in the static inviteReward and
        // also posted on the default EventBus, so subscribers can refresh without polling the
        // field.
        Net.getInviteReward(ApplicationLifecycle.getInstance()) { data: Int ->
            inviteReward = data
            Log.i("jjf", "InviteReward:$data")
            //通知更新邀请
            EventBus.getDefault().post(InviteReward(data))
        }
    }

    //获取个人信息
    private fun getUserInfo() {
        Net.getUserinfo(ApplicationLifecycle.getInstance()) { data ->
            userinfo = data
        }
    }

    /**
     * Creates the id on the first read and stores it under "RANDOMUUID". Later reads return the
     * same value until clearRandomUUID stores "" again.
     */
    val randomUUID: String
        get() {
            var deviceUniqueId = MMKV.defaultMMKV().getString("RANDOMUUID", "").toString()
            if (TextUtils.isEmpty(deviceUniqueId)) {
                deviceUniqueId = UUID.randomUUID().toString()

                //保存
                MMKV.defaultMMKV().putString("RANDOMUUID", deviceUniqueId)
            }
            return deviceUniqueId
        }

    //退出登录后，清除token
    fun clearLogin() {
        // Unlike clearLoginStatus, this also resets the app language and the stored random id, so
        // the next randomUUID read produces a new one.
        saveToken("")
        AppLanguageUtils.changeAppLanguage(app, "")
        clearRandomUUID()
    }

    private fun clearRandomUUID() {
        MMKV.defaultMMKV().putString("RANDOMUUID", "")
    }

    /**
     * Logs the event name with no event values.
     */
    fun appFlyEvent(event: String) {
        AppsFlyerLib.getInstance().logEvent(this, event, null)
    }

    companion object {
        private const val userToken = "userToken"
        private const val fristXeTx = "fristXeTx"
        private const val fristInviteKey = "fristInvite"
        private const val fristNewsKey = "fristNews"
        private const val appName = "appname"
        private const val nextDayTimeKey = "nextDayTime"

        /**
         * Sent both as a request header and as a global request parameter.
         */
        const val channel = "game4"
        /**
         * Reading this before the main-process branch of onCreate runs throws
         * UninitializedPropertyAccessException, and so does reading app.
         */
        lateinit var context: MyApp
        var androidID = "" //系统ID
        @JvmField
        var userinfo: UserInfo? = null
        @JvmField var versionCode = 1 //应用版本号
        @JvmField var versionName = "1.0" //应用版本名称
        var deviceBrand = "" //设备品牌
        var FCMSenderId = "" // 谷歌推送Id FCMSenderId
        @JvmField var inviteReward = 0 //邀请奖励
        /**
         * Evaluated once, when the companion is first initialized.
         */
        var systemVersion: String = Build.VERSION.RELEASE!! //系统版本号
        var systemModel: String = Build.MODEL //设备型号
        var uuid = "" //设备唯一ID
        @JvmField var total = 0
        @JvmField var jbTip = ""
        //网页任务标识
        var isWebTask = false

        // Function forms of the fields above, as some callers use them.
        fun setTotal(num: Int) { total = num }
        fun setJbTip(tip: String) { jbTip = tip }
        fun getInviteReward() = inviteReward
        fun getVersionName() = versionName
        fun getVersionCode() = versionCode

        val app: MyApp
            get() = context

        //获取token
        val token: String
            get() = MMKV.defaultMMKV().decodeString(userToken, "").toString()

        fun saveToken(token: String) {
            MMKV.defaultMMKV().encode(userToken, token)
        }

        //获取对应游戏的时间
        fun getGameTime(gameId: String): Long {
            // Key is the game id plus "time", e.g. "g1" → "g1time". Returns 0 when nothing has
            // been saved.
            return MMKV.defaultMMKV().getLong(gameId + "time", 0)
        }

        fun saveGameTime(gameId: String, time: Long) {
            MMKV.defaultMMKV().putLong(gameId + "time", time)
        }

        //获取对应游戏的广告次数
        fun getAdsNum(gameId: String): Int {
            // Key is the game id plus "ads", e.g. "g1ads". Returns 0 when nothing has been saved.
            return MMKV.defaultMMKV().decodeInt(gameId + "ads", 0)
        }

        fun saveAdsNum(gameId: String, time: Int) {
            MMKV.defaultMMKV().encode(gameId + "ads", time)
        }

        //获取是否是第一次打开邀请推荐界面
        val fristInvite: Boolean
            get() = MMKV.defaultMMKV().decodeBool(fristInviteKey, false)

        fun saveFristInvite(isfristInvite: Boolean) {
            MMKV.defaultMMKV().encode(
                fristInviteKey,
                isfristInvite
            )
        }

        /**
         * Defaults to true, unlike the other first-run flags, so it reads as true until
         * saveFristXeTXShow(false) is called.
         */
        val fristXeTXShow: Boolean
            get() = MMKV.defaultMMKV().decodeBool(fristXeTx, true)

        fun saveFristXeTXShow(isfristInvite: Boolean) {
            MMKV.defaultMMKV().encode(
                fristXeTx,
                isfristInvite
            )
        }


        val fristNews: Boolean
            get() = MMKV.defaultMMKV().decodeBool(fristNewsKey, false)

        fun saveFristNews(isfristNews: Boolean) {
            MMKV.defaultMMKV().encode(
                fristNewsKey,
                isfristNews
            )
        }

        //获取登录类型
        fun getLoginType(): Int? {
            // Declared nullable, but decodeInt is given a default of 0, which is returned when
            // nothing has been saved.
            return MMKV.defaultMMKV().decodeInt("logintype", 0)
        }

        // Read both as loginType and as getLoginType().
        @get:JvmName("loginType") val loginType get() = getLoginType()

        fun saveLoginType(type: Int) {
            MMKV.defaultMMKV().encode("logintype", type)
        }

        //获取存储的推送应用包名
        fun getPushAppName(): String {
            return MMKV.defaultMMKV().decodeString(appName, "").toString()
        }

        fun getPermissionNum(): Int? {
            // Returns 0 until savePermissionNum has stored a value.
            return MMKV.defaultMMKV().decodeInt("permissionnum", 0)
        }

        // Read both as permissionNum and as getPermissionNum().
        @get:JvmName("permissionNum") val permissionNum get() = getPermissionNum()

        fun savePermissionNum(type: Int) {
            MMKV.defaultMMKV().encode("permissionnum", type)
        }

        fun savePushAppName(name: String) {
            MMKV.defaultMMKV().encode(appName, name)
        }

        //获取次日的时间
        // Returns "0.0.0" when no time has been saved.
        val nextDayTime: String
            get() = MMKV.defaultMMKV().decodeString(nextDayTimeKey, "0.0.0").toString()

        fun saveNextDayTime(time: String) {
            MMKV.defaultMMKV().encode(nextDayTimeKey, time)
        }

        //清除登录状态
        @JvmStatic
        fun clearLoginStatus() {
            // Clears the token, the push app name and the stored "gaid" entry. It leaves the
            // random id and the language as they are.
            saveToken("")
            savePushAppName("")
            MMKV.defaultMMKV().encode("gaid","")
        }
    }
}
