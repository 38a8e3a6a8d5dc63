/*
 * A singleton that, once setDataTimer is called, posts a Recommend(0) event on the default
 * EventBus every two minutes while the isShow flag is false. Callers set the two flags from
 * outside: isShow suppresses posting without stopping the timer, and isClose makes the next tick
 * cancel the timer. The tick runs on the Timer's background thread, so subscribers receive the
 * event off the main thread unless their thread mode says otherwise.
 */
package com.cymetix.makemoney.utils;

import android.app.Activity;

import com.cymetix.makemoney.Recommend;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 返回弹窗定时
 */
public class TimerDialogUtils {
    private Activity act;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private static TimerDialogUtils timerUtils = null;

    public static TimerDialogUtils getiInstance() {
        if (timerUtils == null) {
            timerUtils = new TimerDialogUtils();
        }
        return timerUtils;
    }

    private boolean isClose = false, isShow = false;

    public void setIsClose(boolean isClose) {
        this.isClose = isClose;
    }

    public Boolean getIsClose() {
        return isClose;
    }

    public void setIsShow(boolean isShow) {
        this.isShow =isShow;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public void setDataTimer(Activity act) {
        this.act = act;
        // A cancelled Timer cannot be rescheduled, and a TimerTask can be scheduled only once, so
        // both are discarded and rebuilt on each call.
        stopTimer();//停止上个定时器
        startTimer();//启动新的定时器
    }

    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if(isClose){
                        stopTimer();
                        return;
                    }
                    if (!isShow) {
                        Recommend recommend = new Recommend(0);
                        EventBus.getDefault().post(recommend);
                    }
                }
            };
        }
        if (mTimer != null && mTimerTask != null) {
            // 120000 ms means the first post comes two minutes after the call, then one every two
            // minutes.
            mTimer.schedule(mTimerTask, 120000, 120000);
        }
    }

    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
