/*
 * Wraps each backend endpoint the app calls in one method that builds an EasyHttp POST tied to the
 * caller's LifecycleOwner, fills the request object's fields, and hands only the decoded result to
 * a Kotlin callback. Data flows from caller arguments and global state (MyApp, Constants, device
 * helpers) into an API object, then back through HttpData into the callback, usually after
 * dropping a null result or null data. Failures never reach callers, because every inline onFail
 * body is empty. Some methods first log a Firebase Analytics event, and a few sign or encrypt a
 * payload before sending. getUserinfo stores its result in MyApp.userinfo, and
 * getsetting_infoApiApi reads that field, so the user-info call has to succeed first.
 */
package com.cymetix.makemoney.api.api

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.cymetix.makemoney.Constants
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.dialog.risk.DevicePropertiesUtils
import com.cymetix.makemoney.dialog.risk.MD5Util
import com.cymetix.makemoney.dialog.risk.SystemUtils
import com.cymetix.makemoney.dialog.risk.VerifyDevice
import com.cymetix.makemoney.utils.AESUtils
import com.cymetix.makemoney.utils.EventCodeConversion
import java.io.File

/**
 * Holds no instance state; every method lives in the companion object, so callers use
 * Net.methodName(...) and all shared state comes from MyApp, Constants and the device helper
 * objects.
 */
class Net {
/**
 * Each method here returns Unit at once; its result arrives later through the passed callback, or
 * not at all when the request fails.
 */
companion object {

   /**
    * Fetches the withdrawal list and passes it to call only when both the HttpData wrapper and its
    * data are non-null; an empty list is still delivered.
    */
   fun getWithdrawalList(
       lifecycleOwner: LifecycleOwner,
       call:((List<WithdrawalBean>)->Unit)
   ){
       // post(lifecycleOwner) binds the request to that owner, so a caller without a lifecycle
       // (such as a plain service) cannot use these helpers as written.
       EasyHttp.post(lifecycleOwner)
           .api(WithdrawalListApi())
           .request(object : OnHttpListener<HttpData<List<WithdrawalBean>>> {
               override fun onSucceed(result: HttpData<List<WithdrawalBean>>?) {
                   result?.data?.let { call(it) }
               }

               override fun onFail(e: Exception?) {
               }
           })
   }

   /**
    * Sends a device and app fingerprint with the user-info request; on success the returned
    * UserInfo is cached globally before call runs, so code inside call already sees the new
    * MyApp.userinfo.
    */
   fun getUserinfo(
        lifecycleOwner: LifecycleOwner,
        call:((UserInfo)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(UserInfoApi().apply {
                systemModel = MyApp.systemModel
                // The language field is always the fixed code "in", while lang_code below carries
                // the device's actual system language, so the two can differ.
                language = "in"
                systemVersion = MyApp.systemVersion
                version = MyApp.versionName
                versionCode= MyApp.versionCode.toString()
                gaid = Constants.gaid
                // android_id comes from DevicePropertiesUtils.L(), and is_vpn from
                // VerifyDevice.vpn(), both read fresh on every call rather than cached here.
                android_id = DevicePropertiesUtils.L()
                is_vpn = VerifyDevice.vpn()
                lang_code = SystemUtils.getSystemLanguage()
                // Build.TIME is the time the OS image was built, in milliseconds, so this value
                // stays the same across reboots of one device.
                boot_time = android.os.Build.TIME.toString()
                deviceBrand = SystemUtils.getDeviceBrand()
                // The FCM sender id is read from MyApp at request time; if it is still unset then,
                // the request goes out with whatever MyApp holds.
                senderId = com.cymetix.makemoney.base.MyApp.FCMSenderId
            })
            .request(object : OnHttpListener<HttpData<UserInfo>> {
                override fun onSucceed(result: HttpData<UserInfo>?) {
                    // Every screen reads MyApp.userinfo, also after a sign-in in this run.
                    result?.data?.let { MyApp.userinfo = it; call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Uploads the file at path str; File(str) is only a path wrapper and does not check that the
     * file exists before the request is built.
     */
    fun UploadApi(
        lifecycleOwner: LifecycleOwner,
        str:String,
        call:((PicInfoBean)->Unit)) {
        EasyHttp.post(lifecycleOwner)
            .api(UploadApi().apply {
                file = File(str)
            })
            .request(UploadApiCallback(call))
    }
    /**
     * Claims a news reward with no parameters; the handling of the reply, including whether call
     * runs, lies entirely in NewsRewrdCallback.
     */
    fun NewsRewrd(
        lifecycleOwner: LifecycleOwner,
        call:((Any)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(NewsRewrd())
            .request(NewsRewrdCallback(call))
    }

    /**
     * Loads details for one task identified by game_no, sent as the request's no field, and
     * delivers TaskDetailsInfo only when data is non-null.
     */
    fun getTaskDetails( lifecycleOwner: LifecycleOwner,game_no:String, call: (TaskDetailsInfo) -> Unit) {
        EasyHttp.post(lifecycleOwner)
            .api(getTaskDetails().apply {
                this.no = game_no
            })
            .request(object : OnHttpListener<HttpData<TaskDetailsInfo>> {
                override fun onSucceed(result: HttpData<TaskDetailsInfo>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Updates the profile picture to the URL in str; the lambda passed to TouxiangEditCallback
     * receives a nullable Int and forwards it to call only when it is not null.
     */
    fun TouxiangEdit(
        lifecycleOwner: LifecycleOwner,
        str:String,
        call:((Int)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(TouxiangEdit().apply {
                this.url = str
            })
            .request(TouxiangEditCallback { it?.let(call) })
    }
    /**
     * Reports a game event pair; the caller supplies both timestamp and signature, so this method
     * does no signing and passes them through unchanged.
     */
    fun gameEvent(
        lifecycleOwner: LifecycleOwner,
        ev1:String,
        ev2:String,
        gameNo:String,
        time:Long,
        signature:String,
        call:((Any)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(GameEventApi().apply {
                event1 = ev1
                event2 = ev2
                no = gameNo
                timestamp = time
                // sign is sent exactly as given; if the caller built it from a different timestamp
                // than time, the two fields will not match.
                sign = signature
            })
            .request(GameEventCallback { it?.let(call) })
    }
    /**
     * Requests a news-reading reward for number items; like gameEvent, the time and signature come
     * from the caller, and flag is copied into the request's own flag field.
     */
    fun getNewsReward(
        lifecycleOwner: LifecycleOwner,
        number:Int,
        time:Long,
        signature:String,
        flag:Int,
        call:((NewsRewardInfo)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(getNewsRewardApi().apply {
                count = number
                timestamp = time
                sign = signature
                // this.flag is needed because the parameter is also named flag; a bare flag = flag
                // would assign the parameter to itself and the request field would never be set.
                this.flag = flag
            })
            .request(object : OnHttpListener<HttpData<NewsRewardInfo>> {
                override fun onSucceed(result: HttpData<NewsRewardInfo>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Pages through tasks of one task type and config, attaching the same device fingerprint
     * fields as getUserinfo (gaid, android_id, VPN flag, language, build time, brand, model).
     */
    fun getTaskListByID(
        lifecycleOwner: LifecycleOwner,
        pagee: Int,
        id: String,
        configId: Int,
        call: ((List<TaskEntity>) -> Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(TaskApi().apply {
                this.page = pagee
                // gaid is assigned here and again a few lines down from the same Constants.gaid,
                // so both writes give the field the same value.
                this.gaid = Constants.gaid
                task_type_id = id
                task_type_conf_id = configId
                gaid = Constants.gaid
                android_id = DevicePropertiesUtils.L()
                is_vpn = VerifyDevice.vpn()
                lang_code = SystemUtils.getSystemLanguage()
                boot_time = android.os.Build.TIME.toString()
                deviceBrand = SystemUtils.getDeviceBrand()
                systemModel = com.cymetix.makemoney.base.MyApp.systemModel
            })
            .request(object : OnHttpListener<HttpData<List<TaskEntity>>> {
                override fun onSucceed(result: HttpData<List<TaskEntity>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Fetches one page of news for category newId; page numbering is whatever the caller passes,
     * with no clamping here.
     */
    fun getNewsList(
        lifecycleOwner: LifecycleOwner,
        pagee:Int,
        newId:String,
        call:(List<NewsEntity>)->Unit
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(NewsApi().apply {
                page = pagee
                id = newId
            })
            .request(object : OnHttpListener<HttpData<List<NewsEntity>>> {
                override fun onSucceed(result: HttpData<List<NewsEntity>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Gets the news reward list as a single NewsRewardListEntity and passes it on only when data
     * is present.
     */
    fun getNewsRewardList(
        lifecycleOwner: LifecycleOwner,
        call:((NewsRewardListEntity)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(NewsRewardListApi())
            .request(object : OnHttpListener<HttpData<NewsRewardListEntity>> {
                override fun onSucceed(result: HttpData<NewsRewardListEntity>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Calls the BindGoogle endpoint with only the app version name and code, with no Google
     * account fields, and returns the OneLoginBean from the reply.
     */
    fun oneLogin(
        lifecycleOwner: LifecycleOwner,
        call: (OneLoginBean) -> Unit) {
        EasyHttp.post(lifecycleOwner)
            .api(BindGoogle().apply {
                version = MyApp.versionName
                versionCode= MyApp.versionCode.toString()
            })
            .request(object : OnHttpListener<HttpData<OneLoginBean>> {
                override fun onSucceed(result: HttpData<OneLoginBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Overload of oneLogin that also sends the Google profile, mapping user.gaid into the auth
     * field and user.icon into touxiang.
     */
    fun oneLogin(
        lifecycleOwner: LifecycleOwner,
        user:GoogleUserInfo,
        call: (OneLoginBean) -> Unit){
        EasyHttp.post(lifecycleOwner)
            .api(BindGoogle().apply {
                this.version = MyApp.versionName
                this.versionCode= MyApp.versionCode.toString()
                this.nickname = user.nickname
                this.username = user.username
                this.email = user.email
                // auth carries the value of GoogleUserInfo.gaid, so whatever that field holds is
                // what the server receives as auth.
                this.auth = user.gaid
                this.touxiang = user.icon
            })
            .request(object : OnHttpListener<HttpData<OneLoginBean>> {
                override fun onSucceed(result: HttpData<OneLoginBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Fetches the in-progress task list with no parameters; call gets the list only on a non-null
     * data field.
     */
    fun geting_task_indexApi(
        lifecycleOwner: LifecycleOwner,
        call: ((List<IngTask>) -> Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(ing_task_indexApi())
            .request(object : OnHttpListener<HttpData<List<IngTask>>> {
                override fun onSucceed(result: HttpData<List<IngTask>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Signs in with a Google account through GoogleLoginApi, always sending type "2" alongside the
     * profile fields taken from the arguments.
     */
    fun googleLogin(
        lifecycleOwner: LifecycleOwner,touxiang1:String,
        auth1:String,nickname1:String,username1:String,
        gmail:String,call:((OneLoginBean)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(GoogleLoginApi().apply {
                this.type = "2"
                this.touxiang = touxiang1
                this.auth = auth1
                this.nickname = nickname1
                this.username = username1
                this.email = gmail
            })
            .request(object : OnHttpListener<HttpData<OneLoginBean>> {
                override fun onSucceed(result: HttpData<OneLoginBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Binds a Google account to the current user; unlike googleLogin, the reply is handled by
     * BindGoogleCountCallback instead of an inline listener.
     */
    fun bindGoogleCount(
        lifecycleOwner: LifecycleOwner,touxiang1:String,
        auth1:String,nickname1:String,username1:String,
        gmail:String,call:((OneLoginBean)->Unit)
    ){
        // Sends the same type "2" and fields as googleLogin, but through BindGoogle.
        EasyHttp.post(lifecycleOwner)
            .api(BindGoogle().apply {
                this.type = "2"
                this.touxiang = touxiang1
                this.auth = auth1
                this.nickname = nickname1
                this.username = username1
                this.email = gmail
            })
            .request(BindGoogleCountCallback(call))
    }
    /**
     * Starts or records play for task no_, and BindGoogleCountCallback-style handling applies:
     * DotaskplayApiCallback decides when call gets its String.
     */
    fun dotaskplayApi(
        lifecycleOwner: LifecycleOwner,
        no_: String,
        call: ((String) -> Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(taskplayApi().apply {
                this.no = no_
            })
            .request(DotaskplayApiCallback(call))
    }

    /**
     * Claims a game reward; the argument no_ is sent as game_id, not as no, which is different
     * from the task methods above.
     */
    fun getGameReward(
        lifecycleOwner: LifecycleOwner,
        no_: String,
        call: (GameReward) -> Unit
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(GamePlayApi().apply {
                game_id = no_
            })
            .request(object : OnHttpListener<HttpData<GameReward>> {
                override fun onSucceed(result: HttpData<GameReward>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Records a user behaviour twice: first as a Firebase Analytics event named from code, then as
     * a Behavior POST with the raw code.
     */
    fun behavior(
        code: Int,
        lifecycleOwner: LifecycleOwner
    ) {
        // The event name depends entirely on EventCodeConversion; the Firebase log below uses that
        // name with an empty Bundle, so no parameters are attached.
        val event = EventCodeConversion.eventCodeToEventName(code)
        // The Firebase log is written before the network request, so the analytics event is
        // recorded even if the POST later fails.
        FirebaseAnalytics.getInstance(MyApp.app).logEvent(event, Bundle())
        EasyHttp.post(lifecycleOwner)
            .api(Behavior().apply {
                type = code
            })
            .request(BehaviorCallback())
    }
    /**
     * Same as behavior, but also sends str as the Behavior no field, which lets the server link
     * the event to a specific item.
     */
    fun behavior1(
        code: Int,str:String,
        lifecycleOwner: LifecycleOwner
    ) {
        val event = EventCodeConversion.eventCodeToEventName(code)
        FirebaseAnalytics.getInstance(MyApp.app).logEvent(event, Bundle())
        EasyHttp.post(lifecycleOwner)
            .api(Behavior().apply {
                type = code
                // no is the only difference from behavior; the Firebase event still carries no
                // copy of str.
                no = str
            })
            .request(Behavior1Callback())
    }
    /**
     * Loads task types and names by passing the endpoint path string directly to api(...) instead
     * of a request object, so no extra fields are sent.
     */
    fun taskTypeAndName(
        lifecycleOwner: LifecycleOwner,
        call:((List<TaskTypeName>)->Unit)
    ){
        // A raw path string sends the POST with no body fields, unlike the typed API objects used
        // elsewhere.
        EasyHttp.post(lifecycleOwner)
            .api("api/get_task_type_config")
            .request(object : OnHttpListener<HttpData<List<TaskTypeName>>> {
                override fun onSucceed(result: HttpData<List<TaskTypeName>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }



    /**
     * Logs only the Firebase Analytics event for code and never contacts the backend, for cases
     * where a server record is not wanted.
     */
    fun behaviorOnlySDK(code: Int) {
        val event = EventCodeConversion.eventCodeToEventName(code)
        FirebaseAnalytics.getInstance(MyApp.app).logEvent(event, Bundle())
    }

    /**
     * Sends one of three device-property heartbeats chosen by type; any type other than 1, 2 or 3
     * matches no branch and sends nothing.
     */
    fun deviceProperties(
        lifecycleOwner: LifecycleOwner,
        type: Int
    ){
        // Every branch builds its key the same way: "&" + a heartbeat string + the fixed suffix,
        // AES-encrypted and turned into a String. For example, a heartbeat value "abc" gives the
        // plaintext "&abc&heart&ez-money" before encryption.
        when (type) {
            1 -> EasyHttp.post(lifecycleOwner)
                .api(Heart1().apply {
                    // toString() is applied to the encrypt result, so the sent key is that
                    // object's string form, which is the ciphertext text if encrypt returns a
                    // String.
                    key = AESUtils.encrypt(
                        "&"+ DevicePropertiesUtils.heart1()
                                +"&heart&ez-money"
                        ).toString()
                })
                .request(Heart1Callback())
            2 -> EasyHttp.post(lifecycleOwner)
                .api(Heart2().apply {
                    key = AESUtils.encrypt(
                        "&"+ DevicePropertiesUtils.heart2()
                                +"&heart&ez-money"
                    ).toString()
                })
                .request(Heart2Callback())
            3 -> EasyHttp.post(lifecycleOwner)
                .api(Heart3().apply {
                    // Only the third heartbeat takes an argument: it passes Constants.gaid into
                    // heart3, so its content depends on the advertising id being loaded before
                    // this runs.
                    key = AESUtils.encrypt("&"+ DevicePropertiesUtils.heart3(Constants.gaid)
                            +"&heart&ez-money").toString()
                })
                .request(Heart3Callback())
        }
    }

    /**
     * Fetches the SDK configuration list from a raw path, sending no parameters.
     */
    fun getSdkConfigList(
        lifecycleOwner: LifecycleOwner,
        call: (List<SDKList>) -> Unit
    ) {
        EasyHttp.post(lifecycleOwner)
            .api("game_three/sdk_conf")
            .request(object : OnHttpListener<HttpData<List<SDKList>>> {
                override fun onSucceed(result: HttpData<List<SDKList>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Loads the activity list; dev_flag is always 2 for this request.
     */
    fun getActList(
        lifecycleOwner: LifecycleOwner,
        call: ((List<ActBean>) -> Unit)
    ) {
        // dev_flag is fixed inside the apply block, so callers cannot choose a different value
        // without changing this method.
        EasyHttp.post(lifecycleOwner)
            .api(ActList().apply { dev_flag = 2 })
            .request(object : OnHttpListener<HttpData<List<ActBean>>> {
                override fun onSucceed(result: HttpData<List<ActBean>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Claims the Google-user reward and ignores the reply; there is no callback, so callers cannot
     * learn whether it succeeded.
     */
    fun getGoogleUserReward(
        lifecycleOwner: LifecycleOwner
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(GoogleUserReward())
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Gets the home screen scroller items and forwards them when data is non-null.
     */
    fun homeScroll(
        lifecycleOwner: LifecycleOwner,
        call:((List<HomeScroller>)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(HomeScroll())
            .request(object : OnHttpListener<HttpData<List<HomeScroller>>> {
                override fun onSucceed(result: HttpData<List<HomeScroller>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Grants the new-user coin reward; unlike most methods, call receives the whole HttpData, not
     * its data.
     */
    fun grantNewCoinReward(
        lifecycleOwner: LifecycleOwner,
        call: ((Any) -> Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(GrantNewCoinReward())
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                    // Because only result is null-checked, call still runs when the server replies
                    // with data null, which suits an endpoint whose reply carries no payload.
                    result?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Logs the user out on the server; call takes no arguments and fires on any success reply,
     * even a null one.
     */
    fun logout(
        lifecycleOwner: LifecycleOwner,
       call:(()->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(Logout())
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                    // Nothing local is cleared here, such as MyApp.userinfo or tokens, so that
                    // cleanup has to happen in call or elsewhere.
                    call()
                }

                override fun onFail(e: Exception?) {
                }
            })

    }
    /**
     * Claims an ads reward and hands the AdsRewardBean to call when data is present.
     */
    fun getAdsReward(
        lifecycleOwner: LifecycleOwner,
        call:((AdsRewardBean)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(AdsReward())
            .request(object : OnHttpListener<HttpData<AdsRewardBean>> {
                override fun onSucceed(result: HttpData<AdsRewardBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })

    }

    /**
     * Lists the user's tasks filtered by task_typ, which is copied into the request's task_type
     * field.
     */
    fun getmy_task_index(
        task_typ:String,
        lifecycleOwner: LifecycleOwner,
       call:((List<MyTaskIndex>)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(my_task_index_indexApi().apply{task_type=task_typ})
            .request(object : OnHttpListener<HttpData<List<MyTaskIndex>>> {
                override fun onSucceed(result: HttpData<List<MyTaskIndex>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })

    }
    /**
     * Fetches the scrolling message list and forwards it when data is non-null.
     */
    fun getnew_get_scrollApi(
        lifecycleOwner: LifecycleOwner,
       call:((List<MsgGD>)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(new_get_scrollApi())
            .request(object : OnHttpListener<HttpData<List<MsgGD>>> {
                override fun onSucceed(result: HttpData<List<MsgGD>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })

    }
    /**
     * Looks up customer-service settings for the user's area; it needs a prior successful
     * getUserinfo, because it reads MyApp.userinfo.
     */
    fun getsetting_infoApiApi(
        lifecycleOwner: LifecycleOwner,
        call: ((CustomerServiceBean) -> Unit)
    ) {
        // When MyApp.userinfo is null, the whole block is skipped: no request is sent and call
        // never runs.
        MyApp.userinfo?.let {
            // Builds the settings key from the area, for example area "IN" gives
            // "customerService_IN"; a null area becomes "customerService_null" through string
            // concatenation.
            val key = "customerService_"+it.area
            EasyHttp.post(lifecycleOwner)
                .api(SettingInfo().apply{this.key=key})
                .request(object : OnHttpListener<HttpData<CustomerServiceBean>> {
                    override fun onSucceed(result: HttpData<CustomerServiceBean>?) {
                        result?.data?.let { data -> call(data) }
                    }

                    override fun onFail(e: Exception?) {
                    }
                })
        }
    }

    /**
     * Reads one setting, the fixed key "game4_ad_flag", through the same SettingInfo endpoint that
     * getsetting_infoApiApi uses with its area key.
     */
    fun getsetting_Api(
        lifecycleOwner: LifecycleOwner,
        call:((SettingBean)->Unit)
    ) {
        // The key is fixed here, so this method always returns the same setting, whatever the
        // user's state.
        EasyHttp.post(lifecycleOwner)
            .api(SettingInfo().apply{this.key="game4_ad_flag"})
            .request(object : OnHttpListener<HttpData<SettingBean>> {
                override fun onSucceed(result: HttpData<SettingBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })

    }
    /**
     * Loads the daily check-in list as one DalyList and delivers it only with non-null data.
     */
    fun getDaly(
        lifecycleOwner: LifecycleOwner,
        call:((DalyList)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(dayliindexApi())
            .request(object : OnHttpListener<HttpData<DalyList>> {
                override fun onSucceed(result: HttpData<DalyList>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Performs the daily check-in; whether and with which String call runs is decided by
     * DoDalyCallback.
     */
    fun doDaly(
        lifecycleOwner: LifecycleOwner,
        call:((String)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(dayliApi())
            .request(DoDalyCallback(call))
    }

    /**
     * Loads a page of tasks with only the page number set, so none of the device fields sent by
     * getTaskListByID are included.
     */
    fun getTaskList(
        lifecycleOwner: LifecycleOwner,
        pagee:Int,
        call: ((List<TaskEntity>) -> Unit)
    ) {
        // This is the same TaskApi as getTaskListByID, so unset fields such as task_type_id go out
        // with whatever defaults TaskApi gives them.
        EasyHttp.post(lifecycleOwner)
            .api(TaskApi().apply { page = pagee })
            .request(object : OnHttpListener<HttpData<List<TaskEntity>>> {
                override fun onSucceed(result: HttpData<List<TaskEntity>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Fetches the action or task overview as a single TaskUp object.
     */
    fun getActionList(
         lifecycleOwner: LifecycleOwner,
        call:((TaskUp)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(TaskListApi())
            .request(object : OnHttpListener<HttpData<TaskUp>> {
                override fun onSucceed(result: HttpData<TaskUp>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Loads the game categories; the reply handling is delegated to GametypeCallback.
     */
    fun gametype(
        lifecycleOwner: LifecycleOwner,
        call:((List<GameTypeBean>)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(GameTypeApi())
            .request(GametypeCallback(call))

    }
    /**
     * Loads games for one category; the parameter typee is sent in the request field named lable.
     */
    fun gameList(
        lifecycleOwner: LifecycleOwner,
        typee:String,
    call:((List<GameListBean>)->Unit)
    ) {
        // lable is set from typee inside apply, so an empty string is sent as it is, with no
        // check.
        EasyHttp.post(lifecycleOwner)
            .api(GameListApi().apply { lable = typee })
            .request(GameListCallback(call))

    }
    /**
     * Fetches the welfare index, a list of TaskUp, through the V1 endpoint.
     */
    fun getWelfareIndexV1Api(
        lifecycleOwner: LifecycleOwner,
        call:((List<TaskUp>)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(WelfareIndexV1Api())
            .request(object : OnHttpListener<HttpData<List<TaskUp>>> {
                override fun onSucceed(result: HttpData<List<TaskUp>>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
    /**
     * Loads the details of task no_, sending the gaid passed by the caller instead of
     * Constants.gaid, so the caller decides which advertising id goes out.
     */
    fun getTaskinfo(
        lifecycleOwner: LifecycleOwner,
        no_: String, gaid_: String,
        call: (TaskInfoDetail) -> Unit
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(TaskInfoApi().apply {
                this.no = no_
                this.gaid = gaid_
            })
            .request(object : OnHttpListener<HttpData<TaskInfoDetail>> {
                override fun onSucceed(result: HttpData<TaskInfoDetail>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Binds the user to an inviter by proxyCode; BindProxyCallback turns the reply into the
     * Boolean passed to call.
     */
    fun bindProxy(
        lifecycleOwner: LifecycleOwner,
        proxyCode:String,
        call:((Boolean)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(BindProxy().apply{this.code = proxyCode})
            .request(BindProxyCallback(call))
    }

    /**
     * Fetches the invite ranking; delivers InviteRankBean only when data is non-null.
     */
    fun inviteRank(
        lifecycleOwner: LifecycleOwner,
        call:((InviteRankBean)->Unit)
    ){
        // InviteRankApi is passed without parentheses, so it is an object and the same instance is
        // reused by every call.
        EasyHttp.post(lifecycleOwner)
            .api(InviteRankApi)
            .request(object : OnHttpListener<HttpData<InviteRankBean>> {
                override fun onSucceed(result: HttpData<InviteRankBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Requests version information, with VersionCallback handling the reply; the method name
     * matches the Version request type it constructs.
     */
    fun Version(
        lifecycleOwner: LifecycleOwner,
        call:((VersionBean)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(Version())
            .request(VersionCallback(call))
    }
    /**
     * Sends a Withdrawal request with no fields and no caller callback; any effect of the reply
     * lies in WithdrawalCallback.
     */
    fun Withdrawal(
        lifecycleOwner: LifecycleOwner
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(Withdrawal())
            .request(WithdrawalCallback())

    }
    /**
     * Fetches the new-user package from a raw path and delivers NewUserReward when data is
     * present.
     */
    fun newReward(
        lifecycleOwner: LifecycleOwner,
        call:((NewUserReward)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api("game_three/new_user_package")
            .request(object : OnHttpListener<HttpData<NewUserReward>> {
                override fun onSucceed(result: HttpData<NewUserReward>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })

    }
    /**
     * Claims the reward for task taskid, sent as the request's id field.
     */
    fun getReward(
        lifecycleOwner: LifecycleOwner,
        taskid:Int,
        call:((RequestReward)->Unit)
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(GetReward().apply{id=taskid})
            .request(object : OnHttpListener<HttpData<RequestReward>> {
                override fun onSucceed(result: HttpData<RequestReward>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })

    }
    /**
     * Registers the Firebase token with the backend; the reply is ignored and there is no
     * callback, so failures do not reach the caller.
     */
    fun sendFirebaseToken(
        lifecycleOwner: LifecycleOwner,
        firebaseToken:String

    ) {
        EasyHttp.post(lifecycleOwner)
            .api(SendToken().apply{id_token=firebaseToken})
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                }

                override fun onFail(e: Exception?) {
                }
            })

    }

    /**
     * Checks a pending withdrawal: moneyStr and txId are sent as money and tx_id, and
     * TxCheckCallback delivers the TxCheck result.
     */
    fun TxCheck(
        lifecycleOwner: LifecycleOwner,
        moneyStr:String,
        txId:Int,
        call:(TxCheck)->Unit
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(TxCheckApi().apply { this.money =moneyStr
                this.tx_id = txId
            } )
            .request(TxCheckCallback(call))
    }
    /**
     * Starts a refund or withdrawal index request; payName goes into wallet_id, type into pay_type
     * and moneystr into money.
     */
    fun BackmoneyIndex(
        lifecycleOwner: LifecycleOwner,
        payName:String,
        type: Int,
        moneystr:String,
        call:(Backmoney)->Unit
    ) {
        EasyHttp.post(lifecycleOwner)
            .api(BackmoneyIndex().apply {
                this.wallet_id = payName
                this.pay_type = type
                this.money = moneystr

            } )
            .request(BackmoneyIndexCallback(call))
    }

    /**
     * Validates an IFSC code; call receives the whole HttpData, so the caller reads the server
     * status itself, and a null reply is dropped by the ?.let.
     */
    fun CheckIfsc(
        lifecycleOwner: LifecycleOwner,
        str:String,
        call:((HttpData<Any>)->Unit)

    ){
        // str is sent without trimming or format checks; any validation happens on the server.
        EasyHttp.post(lifecycleOwner)
            .api(CheckIfsc().apply {
                this.ifsc=str
            })
            .request(CheckIfscCallback { it?.let(call) })
    }

    /**
     * Submits a withdrawal by copying every payment and identity field from tixianBean into
     * TixianV1, including three document type and id pairs.
     */
    fun TixianV1(
        lifecycleOwner: LifecycleOwner,
        tixianBean: TixianBean,
        call:(HttpData<Any>)->Unit
    ) {
        // Each field is copied one by one, so a field added to TixianBean is not sent until it is
        // also assigned here.
        EasyHttp.post(lifecycleOwner)
            .api(TixianV1().apply {
                pay_account = tixianBean.pay_account
                money = tixianBean.money
                jf = tixianBean.jf
                id = tixianBean.id
                real_name = tixianBean.real_name
                bank = tixianBean.bank
                payee_documentType = tixianBean.payee_documentType
                payee_documentType2 = tixianBean.payee_documentType2
                payee_documentType3 = tixianBean.payee_documentType3
                payee_documentId = tixianBean.payee_documentId
                payee_documentId2 = tixianBean.payee_documentId2
                payee_documentId3 = tixianBean.payee_documentId3
            })
            .request(TixianV1Callback { it?.let(call) })
    }

    /**
     * Submits a USDT withdrawal with a subset of TixianBean fields (no real_name and only the
     * first document type) and reuses TixianV1Callback for the reply.
     */
    fun usdtDraw(
        lifecycleOwner: LifecycleOwner,
        tixianBean: TixianBean, call: (HttpData<Any>) -> Unit
    ) {
        // Only one payee_documentType is copied here; the document ids and the second and third
        // types from tixianBean are not sent by this method.
        EasyHttp.post(lifecycleOwner)
            .api(UsdtDrawApi().apply {
                pay_account = tixianBean.pay_account
                money = tixianBean.money
                jf = tixianBean.jf
                id = tixianBean.id
                bank = tixianBean.bank
                payee_documentType = tixianBean.payee_documentType
            })
            .request(TixianV1Callback { it?.let(call) })
    }
    /**
     * Reads the invitation reward total as an Int from a raw path; a null data field means call is
     * not invoked.
     */
    fun getInviteReward(
        lifecycleOwner: LifecycleOwner,
        call:((Int)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api("api/get_invitations_rewards")
            .request(object : OnHttpListener<HttpData<Int>> {
                override fun onSucceed(result: HttpData<Int>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Checks for an app update via a raw path, with CheckVersionCallback deciding when call gets a
     * CheckVersionBean.
     */
    fun checkVersion(
        lifecycleOwner: LifecycleOwner,
        call:((CheckVersionBean)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api("game_three/check_update")
            .request(CheckVersionCallback(call))
    }
    /**
     * Fetches the push task list by its fully qualified class name, because this companion's own
     * PushTaskList method shares the short name.
     */
    fun PushTaskList(
        lifecycleOwner: LifecycleOwner,
        call: (List<String>) -> Unit
    ){
        EasyHttp.post(lifecycleOwner)
            .api(com.cymetix.makemoney.api.api.PushTaskList())
            .request(PushTaskListCallback(call))
    }

    /**
     * Also uses the fully qualified TaskRemainderApi; the reply is turned into a
     * TaskRemainderEntity by TaskRemainderCallback.
     */
    fun TaskRemainder(
        lifecycleOwner: LifecycleOwner,
        call:((TaskRemainderEntity)->Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(com.cymetix.makemoney.api.api.TaskRemainderApi())
            .request(TaskRemainderCallback(call))
    }
    /**
     * Logs that push message newId was handled; call gets the whole HttpData, even when its data
     * is null.
     */
    fun pushLog(
        lifecycleOwner: LifecycleOwner,
        newId: String,
        call: ((Any) -> Unit)
    ){

        EasyHttp.post(lifecycleOwner)
            .api(pushLog().apply {
                push_id = newId
            })
            .request(object : OnHttpListener<HttpData<Any>> {
                override fun onSucceed(result: HttpData<Any>?) {
                    // As in grantNewCoinReward, only result is checked, so a success reply without
                    // a payload still reaches call.
                    result?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * 游戏数据上报
     */
    fun gameDataReporting(
        lifecycleOwner: LifecycleOwner,
        gameInfo: GameNewInfo, call: (GameBackIcon) -> Unit
    ){
        // The fully qualified name is needed because gameDataReporting here would otherwise
        // resolve to this method instead of the request class.
        EasyHttp.post(lifecycleOwner).
        api(com.cymetix.makemoney.api.api.gameDataReporting().apply {
            no = gameInfo.no
            action = gameInfo.action
            // Fields are copied in order, and time must be assigned before signature below,
            // because signature reads this request's own time field.
            coin = gameInfo.coin;
            level = gameInfo.level;
            ads_num = gameInfo.ads_num;
            time = gameInfo.time;
            total_time = gameInfo.total_time;
            extra1 = gameInfo.extra1;
            extra2 = gameInfo.extra2;
            extra3 = gameInfo.extra3;
            // Inside apply, time resolves to the request's time, which was just set from
            // gameInfo.time. The four !! throw a NullPointerException if coin, level, ads_num or
            // total_time is null. If they are numbers, the parenthesized + adds them first, for
            // example 10+2+1+60 gives 73, which is then joined with no, MyApp.token, the fixed
            // salt and time before hashing with MD5.
            signature = MD5Util.getMD5Str(gameInfo.no+
                        (gameInfo.coin!!+
                        gameInfo.level!!+
                        gameInfo.ads_num!!+
                        gameInfo.total_time!!)+
                        MyApp.token+
                        "YOUR_SIGN_SALT"+
                        time
                    )
        })
            .request(GameDataReportingCallback(call))
    }

    /**
     * Sends the install-referrer value str as key; there is no caller callback, and
     * InstallReferrerApiCallback handles the reply.
     */
    fun InstallReferrerApi(
        str:String,
        lifecycleOwner: LifecycleOwner
    ){
        EasyHttp.post(lifecycleOwner)
            .api(com.cymetix.makemoney.api.api.InstallReferrerApi().apply {
                this.key = str
            })
            .request(InstallReferrerApiCallback())
    }
    /**
     * Fetches a click id and passes ClickIdBean to call when data is present.
     */
    fun get_click_id(
        lifecycleOwner: LifecycleOwner,
        call: ((ClickIdBean) -> Unit)
    ){
        EasyHttp.post(lifecycleOwner)
            .api(get_click_id())
            .request(object : OnHttpListener<HttpData<ClickIdBean>> {
                override fun onSucceed(result: HttpData<ClickIdBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }

    /**
     * Reports an ad click for clickId; the id is passed both in the request and to
     * AdsClickCallback, so the callback can work with the same id.
     */
    fun ads_callback(
        clickId:String,
        lifecycleOwner: LifecycleOwner,
        call: ((Any) -> Unit)
    ){

        // click_id is set from the argument, so an empty clickId is sent unchanged.
        EasyHttp.post(lifecycleOwner)
            .api(ads_callback().apply{
                this.click_id = clickId
            })
            .request(AdsClickCallback(call, clickId))
    }

    /**
     * Checks a small withdrawal by its transaction id, sent as tx_id, and delivers
     * SmallTxCheckBean only when data is non-null.
     */
    fun smallTxCheck(
        lifecycleOwner: LifecycleOwner,
        id:Int,
        call:(SmallTxCheckBean)->Unit
    ){
        EasyHttp.post(lifecycleOwner)
            .api(SmallTxCheck().apply {
                tx_id = id
            })
            .request(object : OnHttpListener<HttpData<SmallTxCheckBean>> {
                override fun onSucceed(result: HttpData<SmallTxCheckBean>?) {
                    result?.data?.let { call(it) }
                }

                override fun onFail(e: Exception?) {
                }
            })
    }
}
}
