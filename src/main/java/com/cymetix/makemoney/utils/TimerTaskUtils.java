/*
 * A singleton that, for up to an hour after a given start time, checks every five seconds which
 * apps from a task list are installed and posts a high-priority notification for each newly found
 * one. setDataTimer stores the list, start time, context and lifecycle owner, then restarts the
 * timer. Each tick stops the timer once the hour has passed; unless the details flag is set, it
 * also calls sendNotification. sendNotification tests each package with isInstall and hands the
 * unseen ones to createNotificationForHigh. Packages already handled are kept in MMKV under
 * "appname", so that record survives restarts.
 */
package com.cymetix.makemoney.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.mmkv.MMKV;
import com.cymetix.makemoney.R;
import com.cymetix.makemoney.api.api.IngTask;
import com.cymetix.makemoney.api.api.Net;
import com.cymetix.makemoney.base.MyApp;
import com.cymetix.makemoney.constans.WebUrl;
import com.cymetix.makemoney.ui.WebTaskAct;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时
 */
public class TimerTaskUtils {
    private boolean isDetails = false;
    private Long time;
    private List<IngTask> list;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private static TimerTaskUtils timerUtils = null;
    private LifecycleOwner lifecycleOwner;
    private Context context;

    public static TimerTaskUtils getiInstance() {
        if (timerUtils == null) {
            timerUtils = new TimerTaskUtils();
        }
        return timerUtils;
    }

    public void setDetails(boolean details) {
        isDetails = details;
    }

    /**
     * time is an epoch-millisecond start point compared against System.currentTimeMillis. The list
     * is kept by reference, so later changes to it are seen on the next tick. An empty list leaves
     * no timer running, and a null list throws.
     */
    public synchronized void setDataTimer(Long time, List<IngTask> mbody, Context context, LifecycleOwner lifecycleOwner) {
        this.time = time;
        this.list = mbody;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;

        // The old Timer and task cannot be reused once cancelled, so each call replaces the
        // previous schedule with a new one.
        stopTimer();//停止上个列表定时器
        if (mbody.size() > 0) {
            startTimer();//启动当前列表定时器
        }
    }

    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // After stopping, this tick still goes on to send notifications. The check and the
                    // stop hold the lock, so a list set meanwhile keeps its new timer.
                    synchronized (TimerTaskUtils.this) {
                        // 3,600,000 ms is one hour: once that much time has passed since time, the
                        // timer is cancelled.
                        if (System.currentTimeMillis() - time >= 60 * 60 * 1000) {
                            stopTimer();
                        }
                    }
                    // The details flag only skips notifying; the timer keeps ticking and stops at
                    // the hour as usual.
                    if (!isDetails) {
                        Log.i("jjf", "startTimer");

                        sendNotification();
                    }

                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            // The first tick comes after 1 s, then one every 5 s, so about 720 ticks fit in the
            // hour.
            mTimer.schedule(mTimerTask, 1000, 5 * 1000);
        }
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    private void sendNotification() {
        for (int i = 0; i < list.size(); i++) {
            String package_name = list.get(i).getPackage_name();
            boolean installed = isInstall(package_name, context);
            // "appname" holds the package names already notified, each ended by a comma. This gives
            // at most one notification per package across runs.
            String appname = MMKV.defaultMMKV().decodeString("appname", "");
            // The leading comma makes the match cover a whole name. With "com.a.b," stored, the
            // candidate "a.b" is checked as ",a.b," against ",com.a.b," and is not found. Because
            // appname is reread on each pass, a package listed twice in the list is notified once.
            if (installed && !("," + appname).contains("," + package_name + ",")) {
                createNotificationForHigh(context, list.get(i));
                // The package is recorded even when createNotificationForHigh returns early for
                // type 14, so such packages are marked without any notification shown.
                appname = appname + package_name + ",";
                MMKV.defaultMMKV().encode("appname", appname);
            }
        }
    }

    /**
     * 判断应用是否安装
     *
     * @param pkgName
     * @param ctx
     * @return
     */
    private Boolean isInstall(String pkgName, Context ctx) {
        Boolean retBool = false;
        if (ctx == null) {
            return retBool;
        }
        if (TextUtils.isEmpty(pkgName)) {
            return retBool;
        }
        // Scans the full installed-package list for an exact name match. A null context or an
        // empty name returns false without querying.
        PackageManager pm = ctx.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            if (packageInfo.packageName.equals(pkgName)) {
                return true;
            }
        }
        return retBool;
    }

    /**
     * 创建具有高优先级的通知
     *
     * @param context 上下文
     */
    private void createNotificationForHigh(Context context, IngTask i) {
        // Type 14 tasks get no behavior report and no notification.
        if (i.getType() == 14) {
            return;
        }
        Net.Companion.behavior(320230116, lifecycleOwner);


        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String token = MMKV.defaultMMKV().decodeString("userToken", "");
        String url;
        // The task type picks the page: types 9, 18, 16 and 19 have their own base URLs, and every
        // other type uses the general one. The token (empty if none is stored) and the task number
        // are appended without encoding, so type 16 with number 7 gives game_task +
        // "?token=...&no=7".
        switch (i.getType()) {
            case 9:
                url = WebUrl.liucun_task + "?token=" + token + "&no=" + i.getNo();
                break;
            case 18:
                url = WebUrl.CPL_task + "?token=" + token + "&no=" + i.getNo();
                break;
            case 16:
                url = WebUrl.game_task + "?token=" + token + "&no=" + i.getNo();
                break;
            case 19:
                url = WebUrl.simulator_task + "?token=" + token + "&no=" + i.getNo();
                break;
            default:
                url = WebUrl.putong_task + "?token=" + token + "&no=" + i.getNo();
                break;
        }
        Intent intent = new Intent(context, WebTaskAct.class);
        intent.putExtra("url", url);
        intent.putExtra("no", "");
        intent.putExtra("title", i.getName());
        intent.putExtra("time", "null");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random code from 0 to 1000 serves as both the PendingIntent request code and the
        // notification id. Extras play no part in PendingIntent matching, so this code is what
        // keeps intents for different tasks apart. Two tasks that draw the same code share an id,
        // and the later notification replaces the earlier one.
        Random r = new Random();
        int RequestCode = r.nextInt(1001);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                RequestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        // Notification channels are required from API 26. Creating the same channel id again keeps
        // the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "mHighChannelId";
            String channelName = "mHighChannelName";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        // The user's template text has its {xxx} placeholder replaced by the task's first-step
        // reward, so a reward of 5 puts "5" there.
        String content = MyApp.userinfo.getGame4_task_download_text();
        String replace = content.replace("{xxx}", "" + i.getStep_reward_1());

        manager.notify(RequestCode, new NotificationCompat
                .Builder(context, "mHighChannelId")
                .setContentTitle(context.getString(R.string.balance_updata))
                .setContentText(replace)
                .setSmallIcon(R.drawable.log_notice)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.log_notice))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .build());
    }


}
