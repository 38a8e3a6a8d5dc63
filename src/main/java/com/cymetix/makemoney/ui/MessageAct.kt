/*
 * Shows a pull-to-refresh list of messages fetched from the "api/get_gg_msg" endpoint, and renders
 * each entry either as a tappable notice card or as a rich-text news item. onCreate builds the
 * view, wires the refresh listeners in initView, then starts an automatic refresh, which calls
 * getData. getData posts the request and, on success, either replaces or appends to the adapter's
 * list depending on page. Tapping a notice card opens RichTextAct with that item's id.
 */
package com.cymetix.makemoney.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.HttpData
import com.cymetix.makemoney.api.api.MessageInfoBean
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseAct
import com.cymetix.makemoney.databinding.ActMessageBinding
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.RichTextUtils

class MessageAct: BaseAct() {
    private lateinit var mBinding: ActMessageBinding
    /**
     * Set to 1 by a refresh and incremented by a load-more; getData reads it only to decide
     * whether a response replaces the list (page 1) or is appended (any higher value).
     */
    var page = 1
    private val mAdapter = object : BaseQuickAdapter<MessageInfoBean, BaseViewHolder>(
        R.layout.item_new_msg_recycle, null
    ) {
        // Type -1 shows the notice section (image, title, hint, card click) and hides the news
        // section; every other type does the reverse, so each row binds only one of the two
        // sections.
        override fun convert(holder: BaseViewHolder, item: MessageInfoBean) {
            holder.setText(R.id.tv_time, item.datetime.toString())
            if (item.type==-1){
                holder.setGone(R.id.llNews,true)
                holder.setGone(R.id.llNotify,false)
                val img = holder.getView<ImageView>(R.id.imgNotify)
                GlideEngine.createGlideEngine().loadImage(this@MessageAct,item.img,img)
                val card = holder.getView<CardView>(R.id.card)
                card.setOnClickListener {
                    RichTextAct.jump(this@MessageAct,item.id)
                }
                holder.getView<TextView>(R.id.tvNotifyTitle).text = item.name
                holder.getView<TextView>(R.id.tvNotifyHint).text = item.detail
            }else{
                holder.setGone(R.id.llNews,false)
                holder.setGone(R.id.llNotify,true)
                holder.setText(R.id.tv_reason, item.detail_desc)
                // The reason row is hidden when detail_desc is null or empty, e.g. "" hides
                // ll_reason while "x" shows it.
                holder.setGone(R.id.ll_reason, TextUtils.isEmpty(item.detail_desc))
                // The plain Html rendering is set first so that, if the rich conversion below
                // throws, the row still shows this item's detail text rather than text left over
                // from a recycled view.
                holder.setText(R.id.tv_mark, Html.fromHtml(item.detail))
                try {
                    RichTextUtils.showRichHtmlWithImageUrl(holder.getView<TextView>(R.id.tv_mark), item.detail)
                } catch (e: Exception) {
                    Log.e("xxx", "MsgAct 富文本转换出错")
                }
                // The spacer is hidden when detail contains a "<p>" tag and shown otherwise, e.g.
                // "<p>hi</p>" hides view_space while "hi" keeps it visible.
                if (item.detail.contains("<p>")) {
                    holder.setGone(R.id.view_space, true)
                } else {
                    holder.setGone(R.id.view_space, false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActMessageBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        Net.behavior(320230038,this)
        initView()
        // Runs after initView because the automatic refresh fires onRefresh, and that listener is
        // only installed there; this call is what loads the first page.
        mBinding.refresh.autoRefresh()
    }

    private fun initView() {
        mBinding.refresh.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData();
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData();
            }
        })
        mBinding.recyclerView.adapter = mAdapter
        mBinding.imgLeft.setOnClickListener {
            finish()
        }
    }

    /**
     * Both the success and failure paths end the refresh animation and mark that there is no more
     * data, so the footer stops offering load-more after any response. A null data list leaves the
     * adapter untouched.
     */
    fun getData(){
        mBinding.refresh.visibility = View.VISIBLE
        EasyHttp.post(this)
                .api("api/get_gg_msg")
                .request(object :HttpCallback<HttpData<List<MessageInfoBean>>>(null){
                    override fun onSucceed(result: HttpData<List<MessageInfoBean>>?) {
                        super.onSucceed(result)
                        mBinding.refresh.finishRefresh()
                        mBinding.refresh.setNoMoreData(true)
                        val data = result?.data
                        if (data!=null) {
                            // Only a first-page response clears the existing rows; with page 2 the
                            // new items are appended after the rows already shown.
                            if (page == 1) {
                                mAdapter.data.clear()
                            }
                            mAdapter.data.addAll(data)
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFail(e: java.lang.Exception?) {
                        mBinding.refresh.finishRefresh()
                        mBinding.refresh.setNoMoreData(true)
                        super.onFail(e)
                    }
                })
    }

    companion object{
        fun jump(context: Activity){
            context.startActivity(Intent(context, MessageAct::class.java))
            // Passing 0 for both animations opens the screen without a transition.
            context.overridePendingTransition(0,0)
        }
    }
}
