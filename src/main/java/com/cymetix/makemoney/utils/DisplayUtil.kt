/*
 * Converts between pixels and density-independent or scaled units, and reads the screen's pixel
 * size from an activity. The unit converters multiply or divide by the display density, or by
 * scaledDensity for sp, then add 0.5 before truncating to round to the nearest whole pixel or
 * unit. The size getters fill a fresh DisplayMetrics from the activity's default display.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 功能：用于获取各种尺寸适配尺寸
 */
object DisplayUtil {
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Worked example: 100 px at density 3.0 gives 33.33 + 0.5 = 33.83, which truncates to 33
        // dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp  的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Worked example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity includes the user's font size setting, so the same px value can map to
        // different sp values on the same device.
        val fontScale: Float = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale: Float = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 作用：获取屏幕宽度
     * 注意：没有考虑凹凸屏
     */
    fun getWindowWidth(context: Activity): Int {
        val dm = DisplayMetrics()
        val windowManager: WindowManager = context.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * 作用：获取屏幕高度
     * 注意：没有考虑凹凸屏
     */
    fun getWindowHeight(context: Activity): Int {
        val dm = DisplayMetrics()
        val windowManager: WindowManager = context.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }
}
