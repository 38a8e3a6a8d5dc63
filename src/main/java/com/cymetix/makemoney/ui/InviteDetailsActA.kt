/*
 * Hosts two invite-detail pages in a ViewPager2, with tabs linked by TabLayoutMediator. Position 0
 * is InviteDetailsLeft, labelled earning details, and position 1 is InviteDetailsRight, labelled
 * friends list. The fragment list is built once in onCreate and served by an anonymous
 * FragmentStateAdapter.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.R
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.databinding.ActInviteDetailsABinding

/**
 * 邀请详情
 */
class InviteDetailsActA : BaseAct() {
    companion object {
        const val TAG = "InviteDetailsAct"
        fun jump(context: Activity) {
            context.startActivity(Intent(context, InviteDetailsActA::class.java))
            // Passing 0, 0 opens this screen without a transition animation.
            context.overridePendingTransition(0, 0)
        }
    }
    
    private var _binding: ActInviteDetailsABinding? = null
    /**
     * Throws if it is read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActInviteDetailsABinding.inflate(layoutInflater)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(binding.root)
        // createFragment returns these pre-built instances by index, so this list must keep the
        // same order as the tab labels below.
        val listfragment = ArrayList<Fragment>()
        listfragment.add(InviteDetailsLeft.getInviteDetailsLeft())
        listfragment.add(InviteDetailsRight.getInviteDetailsRight())
        
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return listfragment.size
            }
            
            override fun createFragment(position: Int): Fragment {
                return listfragment[position]
            }
        }
        TabLayoutMediator(binding.tabMain, binding.viewpager, TabConfigurationStrategy { tab, position ->
            if (position == 0) {
                tab.setText(R.string.earning_details)
            } else {
                tab.setText(R.string.friends_list)
            }
        }).attach()
        binding.imgBack.setOnClickListener { v: View? -> finish() }
    }
}
