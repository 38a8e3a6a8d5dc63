/*
 * Shows the user's coin and cash balance and a server-supplied list of withdrawal options, and
 * runs a tap on an option through a chain of checks before a withdrawal can start. The list is
 * rebuilt from Net.getWithdrawalList on each resume and each time the fragment becomes visible.
 * Each row sends its click to saveBehavior and then withdrawalMethod. withdrawalMethod stores the
 * tapped option in selectedBean, checks unlock conditions, balance, registration flag and a server
 * reply in that order, and may start an ad through AppLovinUtils. EventBus events bring control
 * back, and the ad-completed handler opens WithdrawAct with selectedBean, so selectedBean must
 * already be set when that event arrives.
 */
package com.cymetix.makemoney.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cymetix.makemoney.dialog.DialogSignGoogleReward
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cymetix.makemoney.Adcallback
import com.cymetix.makemoney.CashNewTx
import com.cymetix.makemoney.CoinHistory
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.R
import com.cymetix.makemoney.TxAdsCompleted
import com.cymetix.makemoney.XETxAdsCompleted
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.WithdrawalBean
import com.cymetix.makemoney.base.BaseFrag
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.databinding.FragmentNewCashBinding
import com.cymetix.makemoney.databinding.ItemCashLayoutBinding
import com.cymetix.makemoney.dialog.DialogCash
import com.cymetix.makemoney.dialog.DialogCashTip
import com.cymetix.makemoney.dialog.DialogCashoutTip
import com.cymetix.makemoney.dialog.DialogNormal
import com.cymetix.makemoney.utils.AppLovinUtils
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.widget.TViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CashNewFragment:BaseFrag() {
    private lateinit var mBinding: FragmentNewCashBinding
    /**
     * Set only in withdrawalMethod and read by the TxAdsCompleted handler, which opens the
     * withdrawal screen for it.
     */
    private lateinit var selectedBean:WithdrawalBean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentNewCashBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Each Net.behavior call reports the numeric code it is given, together with this
        // fragment.
        Net.behavior(320230033,this)
        initView()
        return mBinding.root
    }
    private fun initView(){
        mBinding.cashRecycler.layoutManager=LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false)
        mBinding.cashRecycler.itemDecorationCount
        mBinding.moneyLayout.setOnClickListener {
            Net.behavior(320230101,this)
            MakeMoneyAct.jump(requireActivity())
        }
        // The scale animation starts on cash5 once, when the view is built.
        val scale=AnimationUtils.loadAnimation(requireContext(), R.anim.scale)
        mBinding.cash5.startAnimation(scale)
        mBinding.cash2.setOnClickListener {
            Net.behavior(63,this)
            HistoryActivity.jump(requireActivity())
        }
        mBinding.tvfh.text=" ≈ "
        // A banner ad is placed into cashMaxadview once per view creation.
        AppLovinUtils.getInstance()?.createCashBannerAds(requireActivity(),mBinding.cashMaxadview)
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume; the labels below are only rewritten when
        // MyApp.userinfo is non-null, otherwise they keep their previous text.
        initData()
        MyApp.userinfo?.let {
            mBinding.tvCoin.text="${it.balance}"
            mBinding.tvCash.text="${it.money}"
            mBinding.tvMoneySimple.text="${it.money_fuhao_res}"

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isAdded keeps this from touching mBinding before the fragment is attached; besides
        // reloading, it replays the balance count-up and rebinds the current rows so their
        // progress animations run again.
        if (isVisibleToUser&&isAdded){
            initData()
            coinAnimation()
            mBinding.cashRecycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun coinAnimation(){
        MyApp.userinfo?.let {
            // Counts coins and cash up from 600 below their current values with duration argument
            // 1000, e.g. a balance of 1500 animates from 900 to 1500.
            com.cymetix.makemoney.utils.AnimationUtils.autoIncrement(mBinding.tvCoin,mBinding.tvCash,mBinding.linearBalance, it.balance -600,it.balance, it.money.toDouble()-600,it.money.toDouble(),1000)
        }
    }
    private fun initData(){
        // The callback is asynchronous, and each arrival replaces the adapter with a new one, so
        // every row is bound from scratch.
        Net.getWithdrawalList(requireActivity()){
            initRecycleView(it.toMutableList())
        }
    }
    @SuppressLint("SetTextI18n")
    private fun initRecycleView(data: MutableList<WithdrawalBean>){
        mBinding.cashRecycler.adapter=object: BaseQuickAdapter<WithdrawalBean, TViewHolder<ItemCashLayoutBinding>>(R.layout.item_cash_layout,data){
            @SuppressLint("SetTextI18n")
            override fun convert(holder: TViewHolder<ItemCashLayoutBinding>, item: WithdrawalBean) {
                // The activity check avoids requireContext throwing if the fragment detaches while
                // rows are bound.
                if (activity!=null){
                    GlideEngine.createGlideEngine().loadRoundImage(requireContext(),item.img,holder.viewBind.itemCashImg,10)
                }
                // Only a tx_type 3 item in the first row shows unlock progress; a tx_type 3 item
                // in any other row is shown like the rest.
                if (item.tx_type==3&&holder.layoutPosition==0){
                    //小额提现第一个
                    if (item.success_conditions >= item.completion_conditions) {
                        //已解锁
                        holder.viewBind.imgCoin.visibility=View.VISIBLE
                        holder.viewBind.itemIcon.text="${item.jf}"
                    } else {
                        //未解锁
                        holder.viewBind.imgCoin.visibility=View.GONE
                        // For example, success 2 and completion 5 show "2/5" followed by two
                        // spaces and the event name, with the coin icon hidden.
                        holder.viewBind.itemIcon.text="${item.success_conditions}/${item.completion_conditions}  ${item.event_name}"
                    }
                    holder.viewBind.itemSign.setImageResource(R.drawable.new_user_bg)
                    holder.viewBind.itemSign.visibility=View.VISIBLE
                }else{
                    holder.viewBind.itemIcon.text="${item.jf}"
                    holder.viewBind.itemSign.setImageResource(R.drawable.new_bg)
                    // The badge appears only on the top row.
                    holder.viewBind.itemSign.visibility=if (holder.layoutPosition==0) View.VISIBLE  else View.GONE
                }
                MyApp.userinfo?.let {
                    // The zero check keeps the percentage division below from dividing by zero.
                    if (item.jf!=0) {
                        // Progress is the balance as a percentage of the item's coin cost: balance
                        // 300 and jf 1000 give 30, and values under 15 are raised to 15 before
                        // animating.
                        val b = it.balance * 100 / item.jf
                        Log.i("jjf", "b:$b")
                        com.cymetix.makemoney.utils.AnimationUtils.progressBarAnimation(
                            holder.viewBind.progressBar,
                            View.GONE,
                            if (b < 15) 15 else b,
                            2000
                        )
                    }
                }
                holder.viewBind.itemCash.text="${item.symbol}${item.money}"
                holder.viewBind.root.setOnClickListener {
                    // layoutPosition is read at click time, so the row's current position is
                    // reported.
                    saveBehavior(holder.layoutPosition)
                    withdrawalMethod(item)
                }

            }

            override fun onItemViewHolderCreated(viewHolder: TViewHolder<ItemCashLayoutBinding>, viewType: Int) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                // Attaches the view binding once per created holder so that convert can reach the
                // row views through viewBind.
                viewHolder.setViewBinding(ItemCashLayoutBinding.bind(viewHolder.itemView))
            }
        }
    }
    /**
     * Only positions 0 to 5 report a code; taps on lower rows report nothing.
     */
    fun saveBehavior(pos:Int){
        when(pos){
            0->Net.behavior(320230089,this)
            1->Net.behavior(320230090,this)
            2->Net.behavior(320230091,this)
            3->Net.behavior(320230092,this)
            4->Net.behavior(320230093,this)
            5->Net.behavior(320230094,this)
        }
    }
    /**
     * Each failing check shows its own dialog and returns, so later checks run only once earlier
     * ones pass.
     */
    fun withdrawalMethod(wBean:WithdrawalBean){
        //tx_type 3:小额提现
        selectedBean=wBean

        //判断是否小额提现且任务未完成
        if (wBean.tx_type==3 && wBean.success_conditions<wBean.completion_conditions){
            Net.behavior(320230503,this)
            showXeDialog(0)
            return
        }
        if (MyApp.userinfo!!.balance < wBean.jf) {
            //判断余额不足时，是否为小额提现
            if (wBean.tx_type==3){
                //小额提现已解锁但余额不足
                Net.behavior(320230503,this)
                showXeDialog(0)
                return
            }else{
                //其他提现方式不足的，进入常规提现余额不足流程

                //提现余额不足
                val money = Math.abs(wBean.jf - MyApp.userinfo!!.balance)
                DialogCash.instance.setText(money.toString(),this).setEventListener { EventBus.getDefault().post(MainIndex(1)) }.showF(requireActivity().supportFragmentManager)
                return
            }
        }
        Log.i("jjf","MyAppReg_flag:${MyApp.userinfo!!.reg_flag}")
        // Only reg_flag 1 may withdraw; any other value shows the Google sign-in prompt.
        if (MyApp.userinfo!!.reg_flag != 1) {
            DialogSignGoogleReward.showDialog(requireActivity(),getString(R.string.google_login),getString(R.string.you_must_be_our_official_user_to_withdraw_cash_login_and_get_1_d_coins))
            return
        }
        if (wBean.tx_type==3){
            //小额提现条件已完成且金币已满足
            Net.behavior(320230503,this)
            smallTxCheck(selectedBean)
        }else {
            //常规提现
            Net.TxCheck(requireActivity(), wBean.money,wBean.id) {
                // A task_num under 1 shows loading and fetches a click id for the withdrawal ad,
                // whose completion comes back as an event; otherwise the dialog shows the task_num
                // value.
                if (it.task_num < 1) {
                    showLoading()
                    Net.get_click_id(context as LifecycleOwner) { c ->
                        AppLovinUtils.getInstance()?.createWithNewDrawAds(requireActivity(), c.click_id!!)
                    }
                } else {
                    DialogCashTip.instance.setText(it.task_num.toString(),this).setEventListener { EventBus.getDefault().post(MainIndex(1)) }.showF(requireActivity().supportFragmentManager)
                }
            }
        }
    }
    private fun showXeDialog(type:Int){
        // type is passed through to DialogCashoutTip, and the popup cannot be dismissed by
        // touching outside it.
        XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .asCustom(DialogCashoutTip(requireActivity(),type)).show()
    }
    //小额提现验证
    private fun smallTxCheck(wBean: WithdrawalBean){
        showLoading()
        Net.smallTxCheck(this,wBean.id){
            dismissLoading()
            // flag 1 starts the same ad flow as the regular check; any other flag reloads the list
            // so rows match the server, and shows the forbid hint.
            if (it.flag==1){
                Net.get_click_id(context as LifecycleOwner) { c ->
                    AppLovinUtils.getInstance()?.createWithNewDrawAds(requireActivity(), c.click_id!!)
                }
            }else{
                initData()
                DialogNormal.showDialog(requireContext(), getString(R.string.cashout_tip),getString(R.string.small_check_forbid_hint)){
                }

            }
        }
    }
    @Subscribe
    fun onEvent(event: TxAdsCompleted){
        //广告完成回调
        if (event.type==4)Net.ads_callback(event.clickId,this){}
        dismissLoading()
        Log.i("jjf","积分："+selectedBean.jf)
        WithdrawAct.jump(requireActivity(), selectedBean)
    }
    @Subscribe
    fun onEvent(event: XETxAdsCompleted){
        if (event.type==1)Net.ads_callback(event.clickId,this){}
        // type -1 keeps loading shown and other types clear it; either way the delayed post clears
        // loading after 10000 ms.
        if (event.type==-1){
            showLoading()
        }else{
            dismissLoading()
        }
        mBinding.cashRecycler.postDelayed({ dismissLoading() },10000)
    }
    @Subscribe
    fun onEvent(event: Adcallback){
        initData()
    }
    @Subscribe
    fun onEvent(event: CashNewTx){
        showLoading()
        Net.get_click_id(context as LifecycleOwner) { c ->
            AppLovinUtils.getInstance()?.createWithNewDrawAds(requireActivity(), c.click_id!!)
        }
    }
    @Subscribe
    fun onEvent(event: CoinHistory){
        HistoryActivity.jump(requireActivity())
    }
}
