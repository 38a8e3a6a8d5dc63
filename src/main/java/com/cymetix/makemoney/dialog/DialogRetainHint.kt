/*
 * Shows a centered popup, which back-press and outside touches cannot close, with a swipeable
 * banner of RemainTaskHint entries, each page showing a name, a reward prefixed by "+ " and a
 * rounded icon. initView wires the adapter, the arrow buttons, the close and confirm buttons and a
 * page listener. The listener keeps currentIndex and currentData in step with the visible page,
 * and the arrows and the confirm button read those fields. Confirm opens the task details for one
 * entry through JumpUtils without closing the popup; only the close icon dismisses it.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.RemainTaskHint
import com.cymetix.makemoney.databinding.LayoutRetainHintBinding
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.JumpUtils
import com.cymetix.makemoney.widget.KtCommonVH
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class DialogRetainHint(context: Activity, var info: List<RemainTaskHint>) :
    CenterPopupView(context) {

    /**
     * Position reported by the last onPageSelected; it starts at 0 and drives both arrow
     * visibility and arrow targets.
     */
    var currentIndex = 0

    /**
     * Entry the confirm button opens when info has more than one item; page scrolling or a banner
     * click sets it, and it stays null until one of them happens.
     */
    var currentData: RemainTaskHint? = null
    val activityContext = context

    lateinit var leftView: ImageView
    lateinit var rightView: ImageView

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val bannerAdapter =
            object : BannerAdapter<RemainTaskHint, KtCommonVH<LayoutRetainHintBinding>>(info) {
                override fun onCreateHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): KtCommonVH<LayoutRetainHintBinding> {
                    val mbinding =
                        LayoutRetainHintBinding.inflate(
                            LayoutInflater.from(
                                activityContext
                            ), parent, false
                        )
                    return KtCommonVH(mbinding)
                }

                override fun onBindView(
                    holder: KtCommonVH<LayoutRetainHintBinding>,
                    data: RemainTaskHint,
                    position: Int,
                    size: Int
                ) {
                    holder.mbinding.textView19.text = data.name
                    holder.mbinding.textView20.text = "+ " + data.reward
                    GlideEngine.createGlideEngine().loadRoundImage(
                        activityContext,
                        data.icon,
                        holder.mbinding.appCompatImageView18, 20
                    )


                }
            }
        leftView = findViewById(R.id.imgLeft)
        rightView = findViewById(R.id.imgRight)

        // The left arrow does nothing on the first page. Its target item is currentIndex itself,
        // not currentIndex - 1, which steps back one page only if the banner's item indices run
        // one ahead of the reported positions; the right arrow's + 2 rests on the same offset.
        leftView.setOnClickListener {
            Net.behavior(320230056, this)
            try {
                if (currentIndex != 0) {

                    findViewById<Banner<*, *>>(R.id.carouselView).currentItem = currentIndex
                }
            } catch (_: Exception) {
            }
        }
        rightView.setOnClickListener {
            Net.behavior(320230056, this)
            try {
                // With three entries, index 1 passes the guard (1 < 2) and sets item 3, while
                // index 2, the last page, fails it and nothing moves.
                if (currentIndex < info.size - 1) {
                    findViewById<Banner<*, *>>(R.id.carouselView).currentItem = currentIndex + 2
                }
            } catch (_: Exception) {
            }
        }
        // A single entry needs no arrows; with more, onPageSelected shows or hides each arrow as
        // the pages change.
        if (info.size == 1) {
            leftView.visibility = View.GONE
            rightView.visibility = View.GONE
        }

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
            Net.behavior(320230055, this)
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            Net.behavior(320230054, this)
            // One entry is opened straight from info[0], so it works even if currentData was never
            // set; with several, a null currentData means the tap only records the behavior.
            if (info.size == 1) {
                JumpUtils.jump2TaskDetails(
                    activityContext,
                    info[0].type,
                    info[0].no,
                    info[0].name
                )
            } else {
                currentData?.let {
                    JumpUtils.jump2TaskDetails(
                        activityContext,
                        it.type,
                        it.no,
                        it.name
                    )
                }
            }
        }

        bannerAdapter.setOnBannerListener(OnBannerListener { data, position ->
            currentData = data
        })
        findViewById<Banner<RemainTaskHint, BannerAdapter<RemainTaskHint, KtCommonVH<LayoutRetainHintBinding>>>>(R.id.carouselView).apply {
            isAutoLoop(false)
            setAdapter(bannerAdapter)
            this.performClick()
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    try {
                        // Updates currentData on every scroll callback; an out-of-range position
                        // is printed and skipped, leaving the previous entry in place.
                        currentData = info[position]

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onPageSelected(position: Int) {

                    currentIndex = position
                    // Hides the right arrow on the last page and the left arrow on the first; a
                    // middle page shows both.
                    if (currentIndex == info.size - 1) {

                        rightView.visibility = View.GONE

                    } else {
                        rightView.visibility = View.VISIBLE
                    }
                    if (currentIndex == 0) {
                        leftView.visibility = View.GONE
                    } else {
                        leftView.visibility = View.VISIBLE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    companion object {
        fun show(context: Activity, info: List<RemainTaskHint>) {

            val dialogRetainHint = DialogRetainHint(context, info)

            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialogRetainHint)
                .show()

        }
    }

    override fun getMaxWidth(): Int {
        // The width limit is 85% of the app width, truncated: 1080 px gives 918.
        return (XPopupUtils.getAppWidth(activityContext) * (0.85f)).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_retain_hint
    }
}
