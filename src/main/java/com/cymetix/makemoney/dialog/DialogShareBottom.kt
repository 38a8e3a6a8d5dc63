/*
 * A bottom popup offers share buttons plus a copy button, and reports the outcome over EventBus as
 * ShareSuccess. Each share button logs its own behavior code and picks the text: it uses
 * shareText, or the user's profile share_txt when shareText is empty. It then calls shareToApp
 * with a type and dismisses the popup. Both shareToApp and the copy button set isClickShare before
 * dismiss() runs, so onDismiss posts ShareSuccess(0) only when the popup closes with no button
 * pressed.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.cymetix.makemoney.R
import com.cymetix.makemoney.ShareSuccess
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.utils.CopyUtils
import com.cymetix.makemoney.utils.GoogleKit
import com.cymetix.makemoney.utils.ToastKit
import org.greenrobot.eventbus.EventBus

class DialogShareBottom(val context: Activity, var shareText: String) : BottomPopupView(context) {


    /**
     * This is true once any share or copy button has been pressed. onDismiss reads it to decide
     * whether to post the cancel event ShareSuccess(0).
     */
    var isClickShare = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_bottom
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {

        findViewById<View>(R.id.appCompatImageView).setOnClickListener {
            // Each button reports its own behavior code before sharing. The type passed below
            // follows the mapping documented on shareToApp, not the button order.
            Net.behavior(300167, this)
            if (TextUtils.isEmpty(shareText)) {
                // The fallback can be null when MyApp.userinfo is unset, and it is then passed to
                // the intent as the extra text.
                shareToApp(context, MyApp.userinfo?.share_txt, 1)
            } else {
                shareToApp(context, shareText, 1)
            }

            // dismiss() runs after shareToApp, so isClickShare is already true when onDismiss
            // checks it.
            dismiss()
        }
        findViewById<View>(R.id.appCompatImageView2).setOnClickListener {
            Net.behavior(300168, this)
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(context, MyApp.userinfo?.share_txt, 3)
            } else {
                shareToApp(context, shareText, 3)
            }

            dismiss()
        }
        findViewById<View>(R.id.appCompatImageView3).setOnClickListener {
            Net.behavior(300169, this)
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(context, MyApp.userinfo?.share_txt, 2)
            } else {
                shareToApp(context, shareText, 2)
            }

            dismiss()
        }
        findViewById<View>(R.id.appCompatImageView11).setOnClickListener {
            Net.behavior(3001610, this)
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(context, MyApp.userinfo?.share_txt, 4)
            } else {
                shareToApp(context, shareText, 4)
            }

            dismiss()
        }
        findViewById<View>(R.id.appCompatImageView12).setOnClickListener {
            Net.behavior(3001611, this)
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(context, MyApp.userinfo?.share_txt, 5)
            } else {
                shareToApp(context, shareText, 5)
            }

            dismiss()
        }
        // Copy only puts the text on the clipboard and does not call shareToApp.
        findViewById<View>(R.id.appCompatImageView4).setOnClickListener {
            Net.behavior(3001612, this)
            if (TextUtils.isEmpty(shareText)) {
                CopyUtils.copy2Convenient(context, MyApp.userinfo?.share_txt)
            } else {
                CopyUtils.copy2Convenient(context, shareText)
            }
            ToastKit.show(context, context.getString(R.string.copy_successfully))
            // This must be set before dismiss() below, or onDismiss would also post
            // ShareSuccess(0) after the success event.
            isClickShare = true
            EventBus.getDefault().post(ShareSuccess(1))
            dismiss()
        }
    }

    /**
     * @param content  要分享的文本内容
     * @param type     1:whatsapp  2:line  3:zalo 4:instagram 5:facebook
     */
    private fun shareToApp(mContext: Context, content: String?, type: Int) {
        // The flag and the success event are set before the target app is checked. Success is
        // therefore reported even when the store page opens instead, or when startActivity throws
        // and the error is only printed.
        isClickShare = true
        EventBus.getDefault().post(ShareSuccess(1))
        // A type outside 1..5 yields an empty package name. Every caller in this popup passes 1
        // through 5.
        val mPackageName = when (type) {
            1 -> {
                "com.whatsapp"
            }
            2 -> {
                "jp.naver.line.android"
            }
            3 -> {
                "com.zing.zalo"
            }
            4 -> {
                "com.instagram.android"

            }
            5 -> {
                "com.facebook.katana"
            }

            else -> ""

        }
        // If the package is present, the send intent is pinned to that app with setPackage.
        // Otherwise the browser opens the store details page built from the same package id.
        if (GoogleKit.checkTargetApp(mContext, mPackageName)) {
            try {
                // 1、创建Intent
                val intent = Intent()
                // 2、设置动作
                intent.action = Intent.ACTION_SEND
                // 3、设置要发送的内容
                intent.putExtra(Intent.EXTRA_TEXT, content)
                // 4、设置返回消息内容的数据类型
                intent.type = "text/plain"
                //5.设置要跳转的app
                intent.setPackage(mPackageName)
                // 5、开始跳转
                mContext.startActivity(intent)
            } catch (e: Exception) {
                // A failed launch is swallowed here, and the popup still dismisses because the
                // caller calls dismiss() afterwards.
                e.printStackTrace()
            }
        } else {

            GoogleKit.jumpBrows(context, "https://play.google.com/store/apps/details?id=$mPackageName")

        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // This is reached by back, an outside tap or any other close that happens before a button
        // sets isClickShare.
        if (!isClickShare) {
            EventBus.getDefault().post(ShareSuccess(0))
        }
    }
}
