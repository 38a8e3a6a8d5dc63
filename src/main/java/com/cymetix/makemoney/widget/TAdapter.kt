/*
 * Binds IngTask items into one row layout that has three sections. For types 18, 16, 9 and 14,
 * convert shows the game section with a reward and a progress bar. For any other type it shows the
 * normal section with an icon, reward, countdown and up to five step markers. convert adds every
 * holder it binds to holders. countdown later rewrites only the countdown fields of those holders,
 * using the item at each holder's current position, so downTime changes appear without a full
 * rebind. The row count comes from processItemCount rather than from data.
 */
package com.cymetix.makemoney.widget

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.IngTask
import com.cymetix.makemoney.ui.processItemCount
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.TimeUtils

class TAdapter(
    private val ctx: Activity,
    private val layoutResId: Int,
    data: MutableList<IngTask>? = null
) : BaseQuickAdapter<IngTask, BaseViewHolder>(layoutResId, data) {
    /**
     * One entry is added on every convert call, even when the same holder is bound again, so the
     * list can hold a holder more than once and countdown redraws each entry.
     */
    var holders : MutableList<BaseViewHolder> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: IngTask) {
        if (holder.layoutPosition == 0&&holders.size==0){
            holders.clear()
        }
        holders.add(holder)
        // Task types 18, 16, 9 and 14 use the game layout with a progress bar
        if (item.type == 18 || item.type == 16 || item.type == 9 || item.type == 14) {
                holder.setVisible(R.id.consNormal, false)
                holder.setVisible(R.id.consGameOffer, false)
                holder.setVisible(R.id.h5_game, true)

                holder.setText(R.id.TaskNameGame, item.name)
                holder.setText(R.id.tvReward_1, item.new_reward.toString())
                // The zero check avoids dividing by zero, and then the bar keeps its previous
                // progress; multiplying before dividing keeps integer precision, so 50 of 120
                // coins gives 5000 / 120 = 41.
                if (item.task_coins != 0) {
                    val progress = item.user_task_coins_total * 100 / item.task_coins
                    holder.getView<ProgressBar>(R.id.hd_progressBar).progress = progress
                }
                val imgGameItem = holder.getView<ImageView>(R.id.game_Img)
                GlideEngine.createGlideEngine()
                    .loadRoundImage(context, item.icon, imgGameItem, 5)


        } else {
            holder.setVisible(R.id.consNormal, true)
            holder.setVisible(R.id.consGameOffer, false)
            holder.setVisible(R.id.h5_game,false)

            var imgTaskIcon = holder.getView<ImageView>(R.id.imgTaskIcon)
            GlideEngine.createGlideEngine()
                .loadRoundImage(context, item.icon, imgTaskIcon, 5)
            holder.setText(R.id.tvTaskName, item.name)
            holder.setText(R.id.tvReward, item.new_reward)
            val stepViews = mutableListOf<TextView>(
                holder.getView<TextView>(R.id.tvStepOne),
                holder.getView<TextView>(R.id.tvStepTwo),
                holder.getView<TextView>(R.id.tvStepThree),
                holder.getView<TextView>(R.id.tvStepFour),
                holder.getView<TextView>(R.id.tvStepFive)
            )
            val gapViews = mutableListOf<View>(
                holder.getView<View>(R.id.gapView1),
                holder.getView<View>(R.id.gapView1),
                holder.getView<View>(R.id.gapView2),
                holder.getView<View>(R.id.gapView3),
                holder.getView<View>(R.id.gapView4)
            )
            // downTime is split as seconds, so 3725 gives hour 1, minute 62 % 60 = 2 and second 5;
            // hours are not wrapped, so 90000 shows 25.
            if (item.downTime <= 0) {
                holder.setVisible(R.id.llCountdown, false)
            } else {
                holder.setVisible(R.id.llCountdown, true)

                holder.setText(R.id.tvHour, TimeUtils.unitFormat(item.downTime / 3600))
                holder.setText(R.id.tvMinute, TimeUtils.unitFormat((item.downTime / 60 % 60)))
                holder.setText(R.id.tvSecond, TimeUtils.unitFormat(item.downTime % 60))

                holder.getView<TextView>(R.id.tvSecond).postDelayed({
                }, 1000)

            }
            // Only 1 to 5 steps are drawn, one per TextView in stepViews. More than five draws
            // nothing here.
            if (item.step_total > 5) {

            } else {
                // A recycled row hides the steps this task doesn't have.
                for (stepIndex in item.step_total until stepViews.size) {
                    stepViews[stepIndex].visibility = View.GONE
                    gapViews[stepIndex].visibility = View.GONE
                }
                // When step_total is 0, the loop above has already hidden every marker, this check
                // fails, and the loop below runs zero times.
                if (item.step_total == 1) {
                    stepViews[0].background =
                        ctx.resources.getDrawable(R.drawable.solid_gray_radius15, null)
                    stepViews[0].text = "1"
                    gapViews[0]
                        .setBackgroundColor(
                            ctx.resources.getColor(R.color.C2C2C2, null)
                        )
                } else {
                    // In this branch, index 0 is never restyled and keeps what the layout or an
                    // earlier bind set. Markers before item.step get a green check, an empty text
                    // and a main-colour gap, and the rest show their 1-based number; with
                    // step_total 4 and step 2, index 1 is checked and indices 2 and 3 show "3" and
                    // "4".
                    for (stepIndex in 1 until item.step_total) {
                        stepViews[stepIndex].visibility = View.VISIBLE
                        gapViews[stepIndex].visibility = View.VISIBLE
                        if (stepIndex < item.step) {
                            stepViews[stepIndex].background =
                                ctx.resources.getDrawable(R.drawable.green_check, null)
                            stepViews[stepIndex].text = ""
                            gapViews[stepIndex]
                                .setBackgroundColor(
                                    ctx.resources.getColor(R.color.main_color, null)
                                )
                        } else {
                            stepViews[stepIndex].background =
                                ctx.resources.getDrawable(R.drawable.solid_gray_radius15, null)
                            stepViews[stepIndex].text = (stepIndex + 1).toString()
                            gapViews[stepIndex]
                                .setBackgroundColor(
                                    ctx.resources.getColor(R.color.C2C2C2, null)
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns processItemCount, not data.size, so the number of rows follows that shared value.
     */
    override fun getDefItemCount(): Int {

        return processItemCount
    }
    /**
     * Redraws the countdown on recorded holders using each holder's current layoutPosition,
     * skipping those outside data. Any other exception ends the pass and is only logged.
     */
    fun countdown(){
        // Only the countdown's visibility and its hour, minute and second texts are rewritten;
        // sections, rewards and step markers keep what convert set.
        try {
            for (index in holders.indices){
                // A pooled or detached holder has no position; the other rows are still redrawn.
                val item = data.getOrNull(holders.get(index).layoutPosition) ?: continue
                // This split must stay the same as the one in convert, or a row will change format
                // between a bind and the next tick.
                if (item.downTime <= 0) {
                    holders.get(index).setVisible(R.id.llCountdown, false)
                } else {
                    holders.get(index).setVisible(R.id.llCountdown, true)

                    holders.get(index).setText(R.id.tvHour, TimeUtils.unitFormat(item.downTime / 3600))
                    holders.get(index).setText(R.id.tvMinute, TimeUtils.unitFormat((item.downTime / 60 % 60)))
                    holders.get(index).setText(R.id.tvSecond, TimeUtils.unitFormat(item.downTime % 60))

                }
            }
        }catch (e: Exception){
            Log.e("xxx","自定义倒计时异常")
        }
    }
}
