/*
 * Counts seconds of reading on one shared timer and reports them over the default EventBus. While
 * not paused, each one-second tick raises progress and posts it capped at the target. When
 * progress first equals the target, it posts a completion event carrying the round number.
 * setReset restarts the count and bumps the number on the next tick; stopTimer ends ticking.
 */
package com.cymetix.makemoney.utils;

import android.util.Log;

import com.cymetix.makemoney.LookNewscomplete;
import com.cymetix.makemoney.NewsProgress;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 浏览时间计算
 */

public class NewsTimerUtils {
    private int progress = 0;
    private int time = 0;
    private int number = 1;


    private static NewsTimerUtils timerUtils;
    private Timer mTimer;
    /**
     * true代表开启，false暂停
     */
    private boolean isStart = true;
    private boolean isReset = false;

    public static NewsTimerUtils getiInstance() {
        if (timerUtils == null) {
            timerUtils = new NewsTimerUtils();
        }
        return timerUtils;
    }

    public void setDataTimer(int time, int number) {
        this.time = time;
        this.number = number;
        this.progress = 0;
        // A reset left pending by the last round (a reward just before the timer stopped) would
        // otherwise add one to the new starting number.
        isReset = false;
        isStart = true;
        // A new round replaces the last one's task instead of ticking beside it.
        stopTimer();
        startTimer();
    }


    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // Runs with no delay and then every 1000 ms on the Timer's own thread, so events are
        // posted from that thread. With time 0, progress starts at 1 and never equals 0, so only
        // NewsProgress(0) is posted.
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                if (isStart) {
                    progress++;
                    if (isReset) {
                        isReset = false;
                        number++;
                        Log.i("jjf", "number:" + number);
                    }
                    if (progress == time) {
                        Log.i("jjf", "number1111:" + number);
                        EventBus.getDefault().post(new LookNewscomplete(number));
                    }
                    if (progress <= time) {
                        EventBus.getDefault().post(new NewsProgress(progress));
                    } else {
                        EventBus.getDefault().post(new NewsProgress(time));
                    }

                }
            }
        }, 0, 1000);
    }

    /**
     * 关闭定时器
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Nulling the cancelled Timer lets startTimer create a fresh one, since a cancelled
            // Timer cannot schedule again.
            mTimer = null;
        }
    }

    public void setStart(boolean start) {
        this.isStart = start;
    }

    public void setReset(boolean reset) {
        isReset = reset;
        Log.i("jjf", "setReset");
        progress=0;
    }

    public int getNumber() {
        return number;
    }
}
