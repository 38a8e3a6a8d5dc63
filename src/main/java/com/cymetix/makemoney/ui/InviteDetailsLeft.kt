/*
 * A fragment that inflates its layout and shows the empty view, then asks Net.inviteRank for the
 * invite rows. When they arrive, it fills the list through the top-level showInvites helper, which
 * InviteDetailsRight also uses. Each row shows a nickname, a date and the earned amount with a
 * plus sign in front.
 */
package com.cymetix.makemoney.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.InviteRankItem
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.databinding.FragmentInviteDetailsLeftBinding

/**
 * "Earning details" page of InviteDetailsActA: the coins each friend's binding of the user's code
 * paid, from api/proxy_ranking. The empty view shows until rows arrive.
 */
class InviteDetailsLeft : Fragment() {

    companion object {
        fun getInviteDetailsLeft(): Fragment {
            return InviteDetailsLeft()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attach set to false, because the fragment manager adds the returned root
        // to container itself.
        val binding = FragmentInviteDetailsLeftBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.noDataView.visibility = View.VISIBLE
        Net.inviteRank(this) {
            showInvites(binding.recyclerView, binding.noDataView, R.layout.item_invitea_left, it.data) { holder, item ->
                holder.setText(R.id.tvNickName, item.nickname)
                holder.setText(R.id.tvTime, item.date)
                // The plus sign is added here. For example, a proxyJf of 50 shows as +50.
                holder.setText(R.id.tvEarned, "+${item.proxyJf}")
            }
        }
        return binding.root
    }
}

/** Lists [rows] in [rv], each from [layout] filled by [fill]; [noData] shows only when there are none. */
fun showInvites(rv: RecyclerView, noData: View, layout: Int, rows: List<InviteRankItem>, fill: (BaseViewHolder, InviteRankItem) -> Unit) {
    // Every call builds a fresh adapter over a mutable copy of rows, so later changes to the
    // caller's list do not reach the screen. Calling it again replaces the previous adapter
    // entirely.
    rv.adapter = object : BaseQuickAdapter<InviteRankItem, BaseViewHolder>(layout, rows.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: InviteRankItem) = fill(holder, item)
    }
    noData.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
}
