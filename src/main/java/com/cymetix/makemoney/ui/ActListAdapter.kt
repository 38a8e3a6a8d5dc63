/*
 * Binds each ActBean to an activity row: it loads the icon, shows the name and reward, and handles
 * taps. Only the row with id 13 shows the reward area. Tapping it reports a behavior event and
 * opens an AppLovin ad, and the reward is claimed from the server when the ad callback sends 4.
 * Tapping the row with id 14 opens the invite screen. onItemViewHolderCreated attaches the view
 * binding once per holder, and convert relies on that binding being there.
 */
package com.cymetix.makemoney.ui

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.ActBean
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.databinding.ItemActListBinding
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.widget.TViewHolder

class ActListAdapter(list: MutableList<ActBean>?,val homeFragment: HomeFragment) :
    BaseQuickAdapter<ActBean, TViewHolder<ItemActListBinding>>(R.layout.item_act_list,list) {
    override fun convert(holder: TViewHolder<ItemActListBinding>, item: ActBean) {
        // The suffix check is case-sensitive, so an icon URL ending in "GIF" goes through the
        // static image path.
        if (item.icon.endsWith("gif")){
            GlideEngine.createGlideEngine().loadAsGifImage(homeFragment.requireContext(),item.icon,holder.viewBind.imgActIcon)
        }else{
            GlideEngine.createGlideEngine().loadImage(homeFragment.requireContext(),item.icon,holder.viewBind.imgActIcon)
        }
        holder.viewBind.tvActName.text = item.activity_name
        holder.viewBind.tvReward.text =item.ad_reward.toString()
        // Rows are recycled, so the reward area is set both ways on every bind; otherwise a reused
        // view would keep the last row's state.
        holder.viewBind.llReward.visibility= if(item.id == 13) View.VISIBLE else View.GONE
        holder.viewBind.root.setOnClickListener {
           when(item.id){
               //解锁奖励
               13->{
                   //行为数上报
                   Net.behavior(3717,homeFragment)
                           // If getInstance returns null, the safe call skips the ad, and only the
                           // behavior report above is sent.
                           AppLovinUtils.getInstance()?.createHomeAds(){
                               when(it){
                                   -1->{
                                       Log.e("APPLOVINEZ",it.toString())
                                   }
                                   1->{
                                       Log.e("APPLOVINEZ",it.toString())
                                   }
                                   // reward earned: claim it from the server
                                   4->{
                                       Net.getAdsReward(homeFragment) {
                                           Log.e("APPLOVINEZ",it.toString())

                                       }
                                   }
                               }
                           }

               }
               14->{
                   InviteActivity.jump(homeFragment.requireActivity())
                   //行为数上报
                   Net.behavior(3716,homeFragment)
                   holder.viewBind.llReward.visibility = View.GONE
               }
           }
        }
    }





    /**
     * The binding is built once from the inflated item view, so convert can read holder.viewBind
     * without inflating again.
     */
    override fun onItemViewHolderCreated(viewHolder: TViewHolder<ItemActListBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.setViewBinding(ItemActListBinding.bind(viewHolder.itemView))
    }
}
