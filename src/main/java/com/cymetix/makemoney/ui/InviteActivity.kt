/*
 * Shows the invite screen. initView wires the click handlers, restores the unread-message badge
 * from MMKV and starts two EasyHttp POST requests. The reward request feeds setViewData, which
 * fills the texts, builds a highlighted reward line and picks one of two invite-status layouts.
 * The scroll request feeds initCarousel, which binds the returned strings to a banner. The
 * "MeMsgHint" MMKV key links the badge shown on start with the textView13 click, which clears it
 * before opening InviteDetailsActA.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.ClanInvite
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.api.InviteAApiBean
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.ActivityInviteBinding
import com.cymetix.makemoney.databinding.ItemTextviewBinding
import com.cymetix.makemoney.dialog.DialogShareBottom
import com.cymetix.makemoney.utils.CopyUtils
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.widget.KtCommonVH
import com.youth.banner.adapter.BannerAdapter

import org.greenrobot.eventbus.EventBus

class InviteActivity : BaseAct() {
    companion object {
        /**
         * Starts the screen with no extras, so all of its content comes from the network requests
         * made in initView.
         */
        fun jump(context: Activity) {
            context.startActivity(Intent(context, InviteActivity::class.java))
        }
    }
    
    private lateinit var binding: ActivityInviteBinding //用于根据布局文件创建ActivityInviteBinding对象，然后通过binding来访问布局中的视图元素
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Turning dark font off gives light status-bar icons over this screen's header.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initView()
    }
    
    private fun initView() {
        // Reported once each time the screen is created; each click handler below reports its own
        // id the same way.
        Net.behavior(320230044, this)
        binding.textView13.setOnClickListener {
            // The badge, the stored hint and the ClanInvite event on the default EventBus are all
            // cleared or sent before navigating, so the badge is already gone when the user comes
            // back.
            binding.tvInviteMsgCount.visibility = View.GONE
            binding.tvInviteMsgCount.text = ""
            MMKV.defaultMMKV().putString("MeMsgHint", "")
            EventBus.getDefault().post( ClanInvite())
            InviteDetailsActA.jump(this)
            Net.behavior(320230045, this)
        }
        binding.appCompatImageView14.setOnClickListener {
            showBottomInviteDialog()
            Net.behavior(300161, this)
        }
        // Copies whatever tvProxyNum shows at click time, which is proxy_num once setViewData has
        // run, or the layout's default text before that.
        binding.linearLayoutCompat.setOnClickListener {
            Net.behavior(300162, this)
            //一键复制
            CopyUtils.copy2Convenient(this, binding.tvProxyNum.text.toString())
        }
        binding.details.setOnClickListener {
            Net.behavior(300164, this)
            ActInviteDetails.jump(this)
        }
        binding.imgback.setOnClickListener { finish() }
        // Two Animation instances are loaded from the same resource, so each view runs its own
        // scale animation.
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale)
        binding.constraintTwo.startAnimation(animation)
        val copy = AnimationUtils.loadAnimation(this, R.anim.scale)
        binding.copy.startAnimation(copy)
        
        // An empty or missing hint hides the badge; any other string is shown as the badge text
        // exactly as stored.
        val msg =MMKV.defaultMMKV().getString("MeMsgHint","")
        if (TextUtils.isEmpty(msg)) {
            binding.tvInviteMsgCount.visibility = View.GONE
        } else {
            binding.tvInviteMsgCount.visibility = View.VISIBLE
            binding.tvInviteMsgCount.text = msg
        }
        // Both requests are started back to back without waiting, and their callbacks update
        // separate views, so either section may fill first.
        getInviteInfo()
        getInviteScroll()
    }
    
    /**
     * Called only from the getInviteInfo success callback with non-null data; it fills every
     * invite view from that one response.
     */
    fun setViewData(data: InviteAApiBean) {
        // For example, title1 "Invite", invite_total_reward "10", title2 "Register" and
        // reg_total_reward "5" give two lines, "Invite=10" and "Register=5".
        binding.textView5.text =
          "${data.title1}=${data.invite_total_reward}\n${data.title2}=${data.reg_total_reward}"
        
        binding.tvOne.text = data.title3
        binding.tvTwo.text = data.title4
        binding.tvFive.text = data.title9
        binding.tvSix.text = data.title6
        binding.textView6.text = data.title_6
        binding.textView7.text = data.title11
        binding.textView8.text = data.title12
        binding.textView13.text = data.title13
        
        binding.tvInviteTotal.text = data.reg_and_task_total
        binding.tvProxyNum.text = data.proxy_num
        binding.textView9.text = data.user_balance_total
        binding.tvRight.text = data.user_today_balance_total
        // This plain text is replaced further down by the styled version, which puts a space
        // between the title and the amount.
        binding.textView10.text = data.title3 + data.invite_total_reward
        
        //改变字体颜色
        val content1 = data.title3
        val content2 = data.invite_total_reward
        val string = SpannableString("$content1 $content2")
        // The styled range starts just past the space. For example, "Reward" and "50" give "Reward
        // 50", so the start is 7 and the end is 9, and only "50" becomes yellow, bold and 1.3
        // times the size.
        val content1Length = content1?.length!! + 1 //$content1的长度加上空格（样式起始位）
        val allLength = string.length //获取字符串总长度（样式结束位）
        val colorSpan = ForegroundColorSpan(Color.YELLOW) //创建字体颜色改变的Span
        val styleSpan = StyleSpan(Typeface.BOLD) //创建字体粗细改变的Span
        val sizeSpan = RelativeSizeSpan(1.3f) //创建字体大小改变的Span
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the styling from spreading to text inserted at either
        // edge of the amount.
        string.setSpan(colorSpan, content1Length, allLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置字体颜色改变的Span
        string.setSpan(styleSpan, content1Length, allLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置字体粗细改变的Span
        string.setSpan(sizeSpan, content1Length, allLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //设置字体大小改变的Span
        
        binding.textView10.text = string
        GlideEngine.createGlideEngine()
          .loadRoundImage(this,data.invite_app_icon,binding.appCompatImageView17,1000)
        //根据邀请状态切换显示
        binding.conInvited.visibility = View.GONE
        binding.conInviting.visibility = View.VISIBLE
        // Any positive status counts as invited.
        if (data.user_invite_status > 0) {
            binding.conInvited.visibility = View.VISIBLE
            binding.conInviting.visibility = View.GONE
            binding.textView6.text = data.title7
            binding.textView6.text = data.title10
        }
    }
    
    private fun getInviteInfo() {
        // dismissLoading runs on both success and failure so no loading state is left on screen; a
        // null result or null data leaves the views unchanged.
        EasyHttp.post(this).api("game_three/proxy_reward_index").request(object  : HttpCallback<HttpData<InviteAApiBean?>>(null) {
            override fun onSucceed(result: HttpData<InviteAApiBean?>?) {
                this@InviteActivity.dismissLoading()
                super.onSucceed(result)
                result?.let {
                    if (result.data!=null) {
                        setViewData(result.data!!)
                    }
                }
            }
            
            override fun onFail(e: Exception?) {
                this@InviteActivity.dismissLoading()
                super.onFail(e)
            }
        })
    }
    
    private fun getInviteScroll() {
        // On success with null data, or on failure, the carousel keeps no adapter and shows
        // nothing.
        EasyHttp.post(this).api("game_three/get_proxy_scroll").request(object  : HttpCallback<HttpData<MutableList<String>?>>(null) {
            override fun onSucceed(result: HttpData<MutableList<String>?>?) {
                super.onSucceed(result)
                result?.let {
                    if (result.data!=null) {
                        initCarousel(result.data!!)
                    }
                }
            }
            
            override fun onFail(e: Exception?) {
                super.onFail(e)
            }
        })
    }
    
    /**
     * 初始化滚动列表
     */
    fun initCarousel( list:MutableList<String>){
        // Each call builds a new adapter that replaces any adapter already on the carousel.
        val adapter =
            object : BannerAdapter<String, KtCommonVH<ItemTextviewBinding>>(list) {
                override fun onCreateHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): KtCommonVH<ItemTextviewBinding> {
                    return KtCommonVH(
                        ItemTextviewBinding.inflate(
                            LayoutInflater.from(MyApp.context), parent, false
                        )
                    )
                }
                
                override fun onBindView(
                    holder: KtCommonVH<ItemTextviewBinding>?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // A null item is shown as the text "null", because Kotlin's toString on a null
                    // String? returns that word.
                    holder?.mbinding?.tvContent?.text = data.toString()
                }
            }
        binding.carouselView.adapter = adapter
    }
    
    private fun showBottomInviteDialog() {
        val bottom = DialogShareBottom(this, "")
        // Back or a tap outside closes the popup, and isDestroyOnDismiss releases it, so each
        // click builds a fresh DialogShareBottom.
        XPopup.Builder(this)
          .dismissOnBackPressed(true)
          .dismissOnTouchOutside(true)
          .isDestroyOnDismiss(true)
          .asCustom(bottom)
          .show()
    }
}
