/*
 * Checks whether the app may post notifications, sends the user to the system prompt or settings
 * screen to allow them, and posts notifications that open WebTaskAct. isNotificationEnabled reads
 * the notification app-op through reflection, so it needs no runtime permission. requestPermission
 * picks its route from a stored count in MyApp and then from the SDK level. showNotification makes
 * sure the high-importance channel exists on Android O and above, then posts with a random id.
 */
package com.cymetix.makemoney.utils

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cymetix.makemoney.R
import com.cymetix.makemoney.YesNotification
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.ui.WebTaskAct
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Random
import org.greenrobot.eventbus.EventBus

/**
 * 通知栏
 */
object NotificationsUtils {
    /**
     * Names of the AppOpsManager method and field looked up by reflection below.
     */
    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"
    private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"


    /**
     * 检查通知权限是否开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Finds checkOpNoThrow(int, int, String) and the OP_POST_NOTIFICATION constant, then calls
        // the method with this app's uid and package. The result is true only when the mode is
        // MODE_ALLOWED. Any of the caught reflection errors is printed and gives false.
        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appInfo = context.applicationInfo
        val pkg: String = context.applicationContext.packageName
        val uid = appInfo.uid
        try {
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrowMethod: Method = appOpsClass.getMethod(
                CHECK_OP_NO_THROW,
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val opPostNotificationValue: Field = appOpsClass.getDeclaredField(
                OP_POST_NOTIFICATION
            )
            // The field is static, so the object passed to get is ignored and only the int value
            // is read.
            val value: Int = opPostNotificationValue.get(Int::class.java) as Int
            return checkOpNoThrowMethod.invoke(
                mAppOps,
                value,
                uid,
                pkg
            ) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens a system screen or shows the runtime prompt; only the branch for a count of 2 or more
     * posts YesNotification(true).
     */
    fun requestPermission(act: Activity) {
        val localIntent = Intent()
        val permissionNum = MyApp.getPermissionNum()
        // A null count is treated like a low one; for example, a count of 1 falls through to the
        // SDK checks.
        if (permissionNum != null && permissionNum >= 2) {
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data = Uri.fromParts("package", act.packageName, null)
            act.startActivity(localIntent)
            EventBus.getDefault().post(YesNotification(true))
            return
        }
        // Below Android 13 this result is only logged and does not affect the branch taken.
        val notificationPermission: Int = ContextCompat.checkSelfPermission(
            act,
            Manifest.permission.POST_NOTIFICATIONS
        )
        Log.i("jjf", "notificationPermission111:$notificationPermission");
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (notificationPermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 1001 comes back in the activity's permission result callback; if
                // permission is already granted, nothing happens.
                ActivityCompat.requestPermissions(
                    act,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O to 12, opens the app's details settings screen instead of prompting.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data = Uri.fromParts("package", act.packageName, null)
            act.startActivity(localIntent)
        } else {
            // Before Android O, opens the notification settings screen, identified by the package
            // and uid extras.
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("app_package", act.packageName)
            localIntent.putExtra("app_uid", act.applicationInfo.uid)
            act.startActivity(localIntent)
        }
    }

    fun showNotification(act: Activity, str: String) {
        val notificationManager: NotificationManager =
            act.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is between 0 and 1000 and serves as both the notification id and the
        // PendingIntent request code. A repeated value replaces the notification that already has
        // that id.
        val id = Random().nextInt(1001)
        val intent = Intent(act, WebTaskAct::class.java)
        val pendingIntent =
            PendingIntent.getActivity(
                act,
                id,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call; creating a channel that already exists leaves its importance
            // unchanged.
            val name: CharSequence = "mHighChannelName"
            val channel =
                NotificationChannel("mHighChannelId", name, NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }
        // The builder uses the same channel id created above; setAutoCancel removes the
        // notification when tapped.
        val builder = NotificationCompat.Builder(act, "mHighChannelId")
            .setContentTitle(act.getString(R.string.balance_updata))
            .setContentText(str)
            .setSmallIcon(R.drawable.log_notice)
            .setLargeIcon(BitmapFactory.decodeResource(act.resources, R.mipmap.log_notice))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        notificationManager.notify(id, builder.build())
    }

}
