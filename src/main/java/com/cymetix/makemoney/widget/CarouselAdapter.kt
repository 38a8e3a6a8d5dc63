/*
 * Binds HomeScroller entries into banner rows, and each entry's type picks how the row looks.
 * Types 1 and 5 load an avatar and show the message with its money part tinted. Type 3 shows plain
 * text. Type 5 also shows the end image and opens the hot task's details when tapped.
 * getItemViewType gives the banner that same type, while onCreateHolder inflates the single
 * ItemCarouselBinding layout for every type.
 */
package com.cymetix.makemoney.widget

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.HomeScroller
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.databinding.ItemCarouselBinding
import com.cymetix.makemoney.ui.FragmentTask
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.JumpUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * list is the data given to BannerAdapter and is also read directly by getItemViewType; lifecycleD
 * is passed only to Net.behavior when a type 5 row is tapped.
 */
class CarouselAdapter(val context : Activity, val list : List<HomeScroller>,private var lifecycleD: LifecycleOwner) : BannerAdapter<HomeScroller, KtCommonVH<ItemCarouselBinding>>(list) {




    override fun onCreateHolder(parent: ViewGroup, viewType: Int): KtCommonVH<ItemCarouselBinding> {
        return KtCommonVH(ItemCarouselBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    /**
     * No branch resets the views, so an entry whose type is not 1, 3 or 5 keeps whatever a
     * recycled holder showed before.
     */
    override fun onBindView(holder: KtCommonVH<ItemCarouselBinding>, data: HomeScroller, position: Int, size: Int) {
        var mbinding = holder.mbinding
        when (data.type){
            1->{
                // TextUtils.isEmpty is true for null or "", and then no load happens, so a
                // recycled avatar view keeps its previous image.
                if (!TextUtils.isEmpty(data.touxiang)) {
                    GlideEngine.createGlideEngine().loadRoundImage(context, data.touxiang, mbinding.imgAvatar,1000)
                }
                mbinding.imgEnd.visibility = View.GONE
                // With data "Won" and money "8.8", the text is "Won 8.8", and indexOf finds 4, so
                // characters 4 to 7 are tinted; indexOf takes the first match, so a money text
                // that also appears inside data starts the tint earlier, and an empty money makes
                // indexOf return 0, tinting everything.
                var builder = SpannableStringBuilder(data.data +" " +data.money )
                builder.setSpan(
                    ForegroundColorSpan(context.getResources().getColor(R.color.yell1)),
                    builder.indexOf( data.money) ,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                mbinding.tvMsg.setText(builder)

            }
            // This branch loads no avatar, so the avatar view keeps any image from an earlier
            // bind.
            3->{
                mbinding.imgEnd.visibility = View.GONE
                mbinding.tvMsg.setText( data.data)

            }
            5->{
                if (!TextUtils.isEmpty(data.touxiang)) {
                    GlideEngine.createGlideEngine().loadRoundImage(context, data.touxiang, mbinding.imgAvatar,1000)
                }
                mbinding.imgEnd.visibility = View.VISIBLE

                // hotTask is read when the row is tapped, not when it is bound; Net.behavior runs
                // first, so the behavior call is still made if a null hotTask then throws on !!
                // and the catch only prints the trace.
                mbinding.root.setOnClickListener {
                    try {

                        Net.behavior(320230019,lifecycleD)
                        JumpUtils.jump2TaskDetails(context, FragmentTask.hotTask!!.type, FragmentTask.hotTask!!.no,FragmentTask.hotTask!!.name
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                var builder = SpannableStringBuilder(data.data +" " +data.money )
                builder.setSpan(
                    ForegroundColorSpan(context.getResources().getColor(R.color.yell1)),
                    builder.indexOf( data.money) ,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                mbinding.tvMsg.setText(builder)

            }
        }
    }

    /**
     * An in-range position returns that entry's type and any other position returns -1; the catch
     * returns the position itself and is reached only if reading the entry throws.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            if (position >= 0 && position < list.size) {

                return list[position].type
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return position
        }
        return -1
    }

}
