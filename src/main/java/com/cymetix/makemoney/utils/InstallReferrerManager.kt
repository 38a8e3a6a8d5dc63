/*
 * Reads the Play install referrer, passes the result to a listener, and tracks progress with two
 * boolean flags in the private "InstallReferrer" preferences file. getInstallReferrer returns at
 * once only when both flags are set. Otherwise it connects a new InstallReferrerClient, maps the
 * setup response code to onSuccess with a filled ReferrerData or to onError with a type code, and
 * then ends the connection. A successful read sets only the init flag; the upload flag comes from
 * uploadSuccess, so the referrer is fetched again until both are set. An unsupported device gets
 * both flags and is never asked again.
 */
package com.cymetix.makemoney.utils

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * 获取安装来源(InstallReferrer)
 *
 */
class InstallReferrerManager {
    companion object {
        /**
         * These are the type codes passed to onError; getInstallReferrer only produces
         * Type_NotSupport and Type_NeedRetry.
         */
        val Type_Error = 0
        val Type_NotSupport = 1
        val Type_NeedRetry = 2

        /**
         * These are the preference keys for the "fetched" and "uploaded" flags that
         * checkInstallReferrer combines.
         */
        val Tag_Init = "isInit"
        val Tag_Upload = "isUpload"

        fun getInstallReferrer(
            context: Context,
            listener: InstallReferrerListener
        ) {
            // 已获取并且已经upload，直接return
            if (checkInstallReferrer(context)) return

            // A new client is built on each call, and the connection result arrives asynchronously
            // in the callback below.
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                            // 连接断开
                            listener.onError(Type_NeedRetry, "断开连接,请重试")
                        }

                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                // Any exception while reading the details is reported as
                                // Type_NeedRetry with its text, and in that case no flag is saved.
                                val response = referrerClient.installReferrer
                                ReferrerData().apply {
                                    installReferrer = response.installReferrer
                                    clickTime = response.referrerClickTimestampSeconds
                                    clickServerTime =
                                        response.referrerClickTimestampServerSeconds
                                    installTime = response.installBeginTimestampSeconds
                                    installServerTime = response.installBeginTimestampServerSeconds
                                    installVersion = response.installVersion
                                    instantExperienceLaunched = response.googlePlayInstantParam
                                }.apply {
                                    // 标记已获取
                                    saveInstallReferrer(context)
                                    // The init flag is saved before the listener runs, so a
                                    // listener that calls uploadSuccess completes the pair and
                                    // later calls return early.
                                    listener.onSuccess(this)
                                }
                            } catch (e: Exception) {
                                listener.onError(Type_NeedRetry, "$e")
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // 当前设备不支持，标记为已处理，避免重复获取
                            uploadSuccess(context)
                            // Both flags are set here, so checkInstallReferrer returns true from
                            // now on and this device is skipped.
                            saveInstallReferrer(context)
                            listener.onError(Type_NotSupport, "当前设备不支持获取InstallReferrer")
                        }

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // 链接不可用
                            listener.onError(Type_NeedRetry, "链接建立失败,请重试")
                        }

                        InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                            // 开发错误
                            listener.onError(Type_NeedRetry, "开发错误,请重试")
                        }
                    }
                    // Every result ends the connection; a retry opens a new one.
                    referrerClient.endConnection()
                }

                // A disconnect after setup is not reported; the next call to getInstallReferrer
                // opens a new connection.
                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }


        fun uploadSuccess(context: Context) {
            val sharedPreferences =
                context.getSharedPreferences("InstallReferrer", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(Tag_Upload, true)
            // commit writes synchronously, so the flag is on disk before this returns.
            editor.commit()
        }

        /**
         * 防止重复上报
         *
         */
        fun checkInstallReferrer(context: Context): Boolean {
            val sharedPreferences =
                context.getSharedPreferences("InstallReferrer", Context.MODE_PRIVATE)
            val isInit = sharedPreferences.getBoolean(Tag_Init, false)
            val isUpload = sharedPreferences.getBoolean(Tag_Upload, false)
            // Worked example: when init is true and upload is false, the result is false and the
            // referrer is fetched again.
            return isInit && isUpload
        }

        fun saveInstallReferrer(context: Context) {
            val sharedPreferences =
                context.getSharedPreferences("InstallReferrer", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(Tag_Init, true)
            editor.commit()
        }

    }

    interface InstallReferrerListener {
        fun onError(type: Int, message: String)
        fun onSuccess(data: ReferrerData)
    }

    /**
     * Holds the referrer fields. Timestamps are in seconds, and errorMsg stays empty unless
     * getNotSupport builds the instance.
     */
    class ReferrerData {
        var installReferrer: String = ""//安装的引荐来源网址
        var clickTime: Long = 0L//用户点击引荐链接时的时间戳，以秒为单位
        var clickServerTime: Long = 0L//服务器端的引荐点击时间戳，以秒为单位
        var installTime: Long = 0L//开始安装的时间戳，以秒为单位
        var installServerTime: Long = 0L//服务器端的开始安装时间戳，以秒为单位
        var installVersion: String = ""//安装时的应用版本
        var instantExperienceLaunched: Boolean = false//是否启动了免安装体验
        var errorMsg: String = ""

        companion object {
            fun getNotSupport(): ReferrerData {
                return ReferrerData().apply {
                    errorMsg = "Not Support"
                }
            }
        }

        /**
         * Builds a multi-line debug text from every field except errorMsg.
         */
        override fun toString(): String {
            var text = ""
            text += "推荐url-->$installReferrer\n"
            text += "推荐点击时间戳(单位是秒)-->$clickTime\n"
            text += "推荐点击服务器时间戳(单位是秒)-->$clickServerTime\n"
            text += "安装时间戳(单位是秒)-->$installTime\n"
            text += "安装服务器时间戳(单位是秒)-->$installServerTime\n"
            text += "应用版本信息-->$installVersion\n"
            text += "免安装-->$instantExperienceLaunched\n"
            return text
        }
    }
}
