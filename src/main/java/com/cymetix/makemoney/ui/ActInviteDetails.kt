/*
 * Invite reward details screen. onCreate inflates the layout and then posts to
 * game_three/invite_rule. When the response carries data, the screen fills six reward tiers, a
 * shifted hint row and the invitation sentence. If the data field is null, the layout keeps its
 * inflated defaults.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.api.InviteRuleBean
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.databinding.ActivityInviteDetailsBinding

class ActInviteDetails : BaseAct() {

    companion object{
        /**
         * A null activity makes this a no-op, and passing zero to overridePendingTransition opens
         * the screen without an animation.
         */
        fun jump(context: Activity?) {
            if (context == null) return
            val intent = Intent(context, ActInviteDetails::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var binding: ActivityInviteDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteDetailsBinding.inflate(layoutInflater)
        binding.topbar.title.setText(resources.getText(R.string.detail))
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        getRule()
    }

    private fun getRule() {
        EasyHttp.post(this)
            .api("game_three/invite_rule")
            .request(object : HttpCallback<HttpData<InviteRuleBean?>?>(null) {

                override fun onSucceed(result: HttpData<InviteRuleBean?>?) {
                    // dismissLoading is called in both outcomes, each time before delegating to
                    // the base callback.
                    dismissLoading()
                    super.onSucceed(result)
                    result?.data?.let {
                        initView(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    dismissLoading()
                    super.onFail(e)
                }
            })

        // The back handler is attached right after the request is queued rather than inside its
        // callback, so back works while the response is pending.
        binding.topbar.back.setOnClickListener {
            finish()
        }
    }

    private fun initView(rule: InviteRuleBean) {
        binding.apply {
            this.tvOneCenter.text=rule.reward_1.toString()
            this.tvCenter2.text=rule.reward_2.toString()
            this.tvCenter3.text=rule.reward_3.toString()
            this.tvCenter4.text=rule.reward_4.toString()
            this.tvCenter5.text=rule.reward_5.toString()
            this.tvCenter6.text=rule.reward_6.toString()
            // The hint row is shifted by one tier, so tvHine1 shows reward_2 through tvHine5
            // showing reward_6, and reward_1 gets no hint.
            this.tvHine1.text=rule.reward_2.toString()
            this.tvHine2.text=rule.reward_3.toString()
            this.tvHine3.text=rule.reward_4.toString()
            this.tvHine4.text=rule.reward_5.toString()
            this.tvHine5.text=rule.reward_6.toString()
            // reward_1 is also substituted as a string into the formatted invitation sentence.
            binding.textView14.text = String.format(resources.getString(R.string.share_the_invitation_link_with_your_friends_for_them_to_register_and_enter_the_invitation_code_to_receive_a_1_s_reward), rule.reward_1.toString())
        }
    }
}
