/*
 * Shows the user's coin and cash figures and turns each layout click into navigation. Most clicks
 * first log a numeric code through Net.behavior. They then either post a MainIndex event on the
 * default EventBus or open InviteActivity, and they finish this activity in every case.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityMakeMoneyBinding
import org.greenrobot.eventbus.EventBus

class MakeMoneyAct : BaseAct() {
    private lateinit var binding: ActivityMakeMoneyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMakeMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initView()
    }

    private fun initView() {
        // The text views are filled only when MyApp.userinfo is non-null. Otherwise they are left
        // unchanged.
        MyApp.userinfo?.let {
            binding.tvCoin.text = it.balance.toString()
            binding.tvCash.text = it.money
            binding.tvMoney.text = it.money_fuhao_res
            binding.tvEqual.text = " ≈ "
        }
        binding.taskLayout.setOnClickListener {
            Net.behavior(320230103,this)
            // The index travels as an EventBus event (1 here, 2 for dtaskLayout). Finishing right
            // after posting keeps this screen off the back stack.
            EventBus.getDefault().post(MainIndex(1))
            finish()
        }
        binding.inviteLayout.setOnClickListener {
            Net.behavior(320230104,this)
            // Invite opens a new activity directly instead of posting an event, yet this screen
            // still finishes.
            InviteActivity.jump(this)
            finish()
        }
        binding.dtaskLayout.setOnClickListener {
            Net.behavior(320230105,this)
            EventBus.getDefault().post(MainIndex(2))
            finish()
        }
        binding.adLayout.setOnClickListener {
        }
        binding.tvWithdraw.setOnClickListener {
            // Withdraw only closes the screen and logs no behavior code, unlike the other exits.
            finish()
        }
        binding.ivBack.setOnClickListener {
            Net.behavior(320230102,this)
            finish()
        }
    }

    companion object{
        /**
         * Taking an Activity lets startActivity run without a new-task flag.
         */
        fun jump(context: Activity){
            context.startActivity(Intent(context,MakeMoneyAct::class.java))
        }
    }
}
