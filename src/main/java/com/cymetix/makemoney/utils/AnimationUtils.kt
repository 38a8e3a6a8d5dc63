/*
 * Runs one-shot and looping property animations on views: a horizontal shake, a counter that
 * counts up while its container pulses, progress animations, an endless icon pulse, icon fly and
 * fade effects, and a move of one view onto another. Most methods build new animators and start
 * them at once, so they must be called on a thread with a Looper, normally the main thread. The
 * only state kept between calls is set0 to set4, which ScaleAnimation uses so that a later call
 * for the same index can stop the pulse an earlier call began.
 */
package com.cymetix.makemoney.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cloud.progressbar.ProgressButton
import java.text.DecimalFormat

object AnimationUtils {
    /**
     * Pulse set for index 0 of ScaleAnimation. set1 to set4 below serve indices 1 to 4, and any
     * other index leaves all five untouched.
     */
    private var set0: AnimatorSet = AnimatorSet()
    private var set1: AnimatorSet = AnimatorSet()
    private var set2: AnimatorSet = AnimatorSet()
    private var set3: AnimatorSet = AnimatorSet()
    private var set4: AnimatorSet = AnimatorSet()
    /**
     * Builds but does not start a view Animation; the caller must pass it to startAnimation.
     * CycleInterpolator maps progress t to sin(2π·counts·t), which runs from -1 to 1, so the view
     * swings between -10 and +10 px counts times per pass.
     */
    fun shakeAnimation(counts: Int): Animation? {
        //       平移动画：在0到10px之间左右摇摆
        val animation = TranslateAnimation(
            0f,
            10f,
            0f,
            0f
        )
        //       CycleInterpolator类为让固定动画循环反复执行
        val counts1 = counts.toFloat()//摇摆的次数。  int counts
        animation.interpolator = CycleInterpolator(counts1)
        // One repeat plays the shake twice, so it lasts 600 ms in all.
        animation.repeatCount = 1
        animation.duration = 300//摇摆动画的时间，值越大越慢。
        return animation
    }

    //    页面表数字放大与缩小动画
    fun autoIncrement1(
        target: TextView,
        layout: View,
        start: Int,
        end: Int,
        duration: Long
    ) {
        // The int animator serves only as a clock. The listener recomputes the number from
        // animatedFraction, and toInt truncates, so from 0 to 100 a fraction of 0.456 shows 45.
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            val evaluator = FloatEvaluator()
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = evaluator.evaluate(animation.animatedFraction, start, end)
                target.text = value.toInt().toString()
            }
        })
        // Five keyframes sit at progress 0, 0.25, 0.5, 0.75 and 1. The view grows from 0.8 to a
        // 1.8 peak halfway, drops back to 0.8 and settles at 1.0, its normal size.
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(
            layout,
            "ScaleX",
            0.8f,
            1.0f,
            1.8f,
            0.8f,
            1.0f
        )
        animatorX.duration = duration
        animatorX.start()
        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
            layout,
            "ScaleY",
            0.8f,
            1.0f,
            1.8f,
            0.8f,
            1.0f
        )
        animatorY.duration = duration
        animatorY.start()
        // The counter and both scale animators get the same duration and start together, so the
        // number stops changing just as the pulse ends.
        animator.duration = duration
        animator.start()
    }
    /**
     * Like autoIncrement1, but one clock also drives a second text that shows a decimal value with
     * two places.
     */
    fun autoIncrement(
        target: TextView,
        target2: TextView,
        layout: View,
        start: Int,
        end: Int,
        start2: Double,
        end2: Double,
        duration: Long
    ) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            val evaluator = FloatEvaluator()
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = evaluator.evaluate(animation.animatedFraction, start, end)
                target.text = value.toInt().toString()
            }
        })

        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            val evaluator = FloatEvaluator()
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // FloatEvaluator works in float, so the doubles lose precision past about seven
                // digits. From 0.0 to 12.5 at fraction 0.5 it gives 6.25.
                val value = evaluator.evaluate(animation.animatedFraction, start2, end2)
                val decimalFormat = DecimalFormat("0.00")
                // DecimalFormat follows the default locale, which may write 6,25; replacing the
                // comma keeps a dot as the separator. The pattern has no grouping, so no other
                // comma appears.
                target2.text = decimalFormat.format(value).replace(",",".")
            }
        })

        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(
            layout,
            "ScaleX",
            0.8f,
            1.0f,
            1.8f,
            0.8f,
            1.0f
        )
        animatorX.duration = duration
        animatorX.start()
        val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
            layout,
            "ScaleY",
            0.8f,
            1.0f,
            1.8f,
            0.8f,
            1.0f
        )
        animatorY.duration = duration
        animatorY.start()

        animator.duration = duration
        animator.start()
        animator.duration = duration
        animator.start()
    }

    //    进度条动画
    fun progressBarAnimation(
        progressBar: ProgressBar,
        start: Int,
        end: Int,
        duration: Long
    ) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = duration
        // ofInt yields Int values, so the cast holds. From 0 to 100 over 1000 ms, the bar steps
        // through every value the frames land on.
        animator.addUpdateListener { valueAnimator -> progressBar.progress = valueAnimator.animatedValue as Int }
        animator.start()
    }

    //    按钮进度条动画
    fun progressButtonAnimation(
        progressBar: ProgressButton,
        start: Int,
        end: Int,
        duration: Long
    ) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = duration
        // Same clock as progressBarAnimation, with each value handed to the button's setProgress.
        animator.addUpdateListener { valueAnimator -> progressBar.setProgress(valueAnimator.animatedValue as Int) }
        animator.start()
    }

    //图标缩放动画==>缩放动画;
    fun ScaleAnimation(imageView: ImageView, i: Int, start: Boolean) {
        // Each call plays on a new set: the last one stops and lets go of its animators and view.
        when (i) {
            0 -> { set0.cancel(); set0 = AnimatorSet() }
            1 -> { set1.cancel(); set1 = AnimatorSet() }
            2 -> { set2.cancel(); set2 = AnimatorSet() }
            3 -> { set3.cancel(); set3 = AnimatorSet() }
            4 -> { set4.cancel(); set4 = AnimatorSet() }
        }
        // Pulses the icon between 0.9 and 1.1 once a second with no end. The set for index i keeps
        // the pulse so the next call for that index can cancel it. An index outside 0 to 4 builds
        // the animators but plays nothing.
        if (start) {//开始动画
            val animatorX = ObjectAnimator.ofFloat(
                imageView, "ScaleX", 0.9f, 1.0f, 1.1f, 0.9f, 1.0f
            )
            animatorX.duration = 1000
            animatorX.repeatCount = ValueAnimator.INFINITE
            val animatorY = ObjectAnimator.ofFloat(
                imageView, "ScaleY", 0.9f, 1.0f, 1.1f, 0.9f, 1.0f
            )
            animatorY.duration = 1000
            animatorY.repeatCount = ValueAnimator.INFINITE
            if (i == 0) {
                set0.playTogether(animatorX, animatorY)
                set0.start()
            }
            if (i == 1) {
                set1.playTogether(animatorX, animatorY)
                set1.start()
            }
            if (i == 2) {
                set2.playTogether(animatorX, animatorY)
                set2.start()
            }
            if (i == 3) {
                set3.playTogether(animatorX, animatorY)
                set3.start()
            }
            if (i == 4) {
                set4.playTogether(animatorX, animatorY)
                set4.start()
            }
        } else {//取消动画
            // Here every keyframe is 1.0. The set is started and, once it reports started,
            // cancelled at once, so the slot ends with no running pulse.
            val animatorX = ObjectAnimator.ofFloat(
                imageView, "ScaleX", 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
            )
            animatorX.duration = 1000
            animatorX.repeatCount = ValueAnimator.INFINITE
            val animatorY = ObjectAnimator.ofFloat(
                imageView, "ScaleY", 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
            )
            animatorY.duration = 1000
            animatorY.repeatCount = ValueAnimator.INFINITE
            if (i == 0) {
                set0.playTogether(animatorX, animatorY)
                set0.start()
                if (set0.isStarted) {
                    set0.cancel()
                }
            }
            if (i == 1) {
                set1.playTogether(animatorX, animatorY)
                set1.start()
                if (set1.isStarted) {
                    set1.cancel()
                }
            }
            if (i == 2) {
                set2.playTogether(animatorX, animatorY)
                set2.start()
                if (set2.isStarted) {
                    set2.cancel()
                }
            }
            if (i == 3) {
                set3.playTogether(animatorX, animatorY)
                set3.start()
                if (set3.isStarted) {
                    set3.cancel()
                }
            }
            if (i == 4) {
                set4.playTogether(animatorX, animatorY)
                set4.start()
                if (set4.isStarted) {
                    set4.cancel()
                }
            }
        }
    }

    //给控件设置动画 ==>平移动画，透明度动画
    fun iconAnimation(imageView: ImageView, i: Int) {
        // Visibility is set first since the icon may have been hidden before. Every case ends at
        // alpha 0, so the view stays visible but transparent; any other i only shows the view.
        imageView.visibility = View.VISIBLE
        when (i) {
            1 -> {
                val animators: MutableList<Animator> =
                    ArrayList<Animator>(5)
                // Case 1 flies the icon 350 px left and 850 px up while shrinking it to 60% and
                // fading it out over one second.
                val animator1: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "translationX", 0.0f, -350.0f)
                animators.add(animator1)
                val animator2: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "translationY", 0.0f, -850.0f)
                animators.add(animator2)
                val animator3: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "ScaleX", 1.0f, 0.6f)
                animators.add(animator3)
                val animator4: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "ScaleY", 1.0f, 0.6f)
                animators.add(animator4)
                val animator5: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.0f)
                animators.add(animator5)
                val set: AnimatorSet = AnimatorSet()
                set.playTogether(animators)
                // setDuration on the set gives all five children the same 1000 ms.
                set.setDuration(1000).start()
            }
            2 -> {
                val animators: MutableList<Animator> =
                    ArrayList<Animator>(3)
                // Case 2 starts the icon 360 px right and 130 px down from its place and slides it
                // back while fading out. Translation starts from these values regardless of where
                // an earlier case left it.
                val animator1: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "translationX", 360.0f, 0.0f)
                animators.add(animator1)
                val animator2: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "translationY", 130.0f, 0.0f)
                animators.add(animator2)
                val animator5: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.0f)
                animators.add(animator5)
                val set: AnimatorSet = AnimatorSet()
                set.playTogether(animators)
                set.setDuration(1000).start()
            }
            3 -> {
                val animators: MutableList<Animator> =
                    ArrayList<Animator>(3)
                // Case 3 is case 2 with a 610 px horizontal start.
                val animator1: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "translationX", 610.0f, 0.0f)
                animators.add(animator1)
                val animator2: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "translationY", 130.0f, 0.0f)
                animators.add(animator2)
                val animator5: ObjectAnimator =
                    ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.0f)
                animators.add(animator5)
                val set: AnimatorSet = AnimatorSet()
                set.playTogether(animators)
                set.setDuration(1000).start()
            }
        }
    }

    fun startTranslationAnimation(imgView: View, targetView: View) {

        //得到图标所在的位置
        val startLocation = IntArray(2)
        // Both locations are in screen pixels, so the views need to be laid out. With the icon at
        // (100, 1500) and the target at (600, 200), the move is 500 px right and 1300 px up.
        imgView.getLocationOnScreen(startLocation)

        //得到目标控件所在的位置
        val endLocation = IntArray(2)
        targetView.getLocationOnScreen(endLocation)

        //平移的距离和方向 int[0] x, int[1] y
        val distanceX = endLocation[0] - startLocation[0]
        val distanceY = endLocation[1] - startLocation[1]

        val animatorX = ObjectAnimator.ofFloat(imgView, "translationX", 0f, distanceX.toFloat())
        val animatorY = ObjectAnimator.ofFloat(imgView, "translationY", 0f, distanceY.toFloat())

        //设置插值器
        animatorX.interpolator = AccelerateDecelerateInterpolator()
        animatorY.interpolator = AccelerateDecelerateInterpolator()

        //设置时长
        animatorX.duration = 1000
        animatorY.duration = 1000

        //添加监听
        val listener: AnimatorListenerAdapter =
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    //动画结束隐藏动画的图标
                    imgView.visibility = View.GONE
                }
            }
        // Only the X animator carries the listener. Both animators share duration and
        // interpolator, so its end marks the end of the move; the icon is then set GONE, keeping
        // its final translation.
        animatorX.addListener(listener)
        animatorX.start()
        animatorY.start()
    }
}
