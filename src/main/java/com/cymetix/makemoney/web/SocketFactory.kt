/*
 * Turns push payloads into typed event objects and posts them on EventBus from the main thread.
 * FCM data enters through parseFcmData. It reads only the type field, then hands the whole JSON
 * string to a transfer2 method that parses it again into the matching SocketBean class. The socket
 * client calls the public transfer2 methods directly. transfer2OfferReward also records LUCY_CODE,
 * and transfer2InviteGift sets an MMKV flag before posting.
 */
package com.cymetix.makemoney.web

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 * Message type codes, compared against the type field of incoming JSON by both this FCM path and
 * the socket dispatcher.
 */
object SocketFactory {
    //新用户奖励
    const val NEW_USER_REWARD = 1
    //游戏奖励
    const val OFFER_REWARD = 2
    //活动奖励
    const val REWARD_HINT = 3
    //任务步骤提示
    const val CPA_STEP_HINT = 4
    //提现成功
    const val WITH_DRAW_SUCCESS = 5
    //任务失败
    const val TASK_FAIL = 6
    //任务提示
    const val TASK_HINT = 7
    //任务剩余次数提醒
    const val TASK_REMAIN_HINT = 8
    //新用户任务礼物
    const val NEW_USER_TASK_GIFT = 11
    //邀請啟動app禮物
    const val INVITE_PACKAGE = 14
    //小额提现
    const val SMALL_CASHOUT = 15
    //淺色提醒邀請成功小彈框
    const val INVITE_HINT = 16
    //websocket心跳
    const val WEBSOCKET = -99

    fun parseFcmData(mutableMap: MutableMap<String, String>) {
        val value = mutableMap.get("fcm_value")
        // A missing or empty fcm_value ends the call with nothing posted; isEmpty also covers
        // null, so the value!! uses below come after this check.
        if (TextUtils.isEmpty(value)) return

        val fcmBean = Gson().fromJson(value, SocketBean.FCMType::class.java)
        // NEW_USER_REWARD, INVITE_PACKAGE, INVITE_HINT and WEBSOCKET fall to the else branch and
        // are only logged. REWARD_HINT posts a newly constructed RewardHint rather than one parsed
        // from the payload.
        when (fcmBean.type) {
            TASK_REMAIN_HINT -> transfer2TaskRemainHint(value!!)
            TASK_HINT -> transfer2TaskHint(value!!)
            NEW_USER_TASK_GIFT -> transfer2TaskReward(value!!)
            OFFER_REWARD -> transfer2OfferReward(value!!)
            REWARD_HINT -> Handler(Looper.getMainLooper()).post {
                EventBus.getDefault().post(SocketBean.RewardHint())
            }
            CPA_STEP_HINT -> transfer2CPAHint(value!!)
            WITH_DRAW_SUCCESS -> transfer2WithDraw(value!!)
            TASK_FAIL -> transfer2TaskFailGuide(value!!)
            SMALL_CASHOUT -> transfer2SmallCashOut(value!!)
            else -> Log.e("WebSocket", "FCM数据解析异常")
        }
    }

    fun transfer2TaskHint(fcmValue: String) {
        val bean = Gson().fromJson(fcmValue, SocketBean.TaskHint::class.java)
        // Parsing runs on the calling thread, and only the EventBus post moves to the main looper;
        // the other transfer2 methods work the same way.
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    fun transfer2InviteHint(fcmValue: String) {
        val bean = Gson().fromJson(fcmValue, SocketBean.InviteMsg::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    fun transfer2TaskReward(fcmValue: String) {
        val bean = Gson().fromJson(fcmValue, SocketBean.TaskReward::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    fun transfer2SmallCashOut(fcmValue: String) {
        val bean = Gson().fromJson(fcmValue, SocketBean.SmallCashout::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    private fun transfer2TaskRemainHint(value: String) {
        val bean = Gson().fromJson(value, SocketBean.TaskRemainHint::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    fun transfer2OfferReward(value: String) {
        val bean = Gson().fromJson(value, SocketBean.OfferReward::class.java)
        // This is set before the post is queued, so a subscriber already sees the new code,
        // whether the payload came from FCM or the socket.
        LUCY_CODE = bean.code
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    fun transfer2NewUserGift(value: String) {
        val bean = Gson().fromJson(value, SocketBean.NewUserReward::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }
    fun transfer2InviteGift(fcmValue: String){
        var sp = MMKV.defaultMMKV()
        // The flag is written before the event is queued, so it stays stored even if no subscriber
        // handles the InviteGift event.
        sp.putBoolean("NEED_SHOW_TASK_REWARD", true)
        val bean = Gson().fromJson(fcmValue, SocketBean.InviteGift::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }
    private fun transfer2CPAHint(value: String) {
        val bean = Gson().fromJson(value, SocketBean.CPA_STEP_HINT::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    private fun transfer2WithDraw(value: String) {
        val bean = Gson().fromJson(value, SocketBean.WithdrawHint::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    private fun transfer2TaskFailGuide(value: String) {
        val bean = Gson().fromJson(value, SocketBean.TaskFailGuide::class.java)
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(bean) }
    }

    /**
     * Code of the latest OfferReward parsed by transfer2OfferReward; it is -1 until one arrives.
     */
    var LUCY_CODE: Int = -1

}
