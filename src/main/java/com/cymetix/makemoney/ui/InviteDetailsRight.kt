/*
 * Uses the same request and list helper as InviteDetailsLeft. Before listing the rows, its
 * callback also writes the response's total and total_jf into the header texts. Each row shows a
 * nickname and a registration date.
 */
package com.cymetix.makemoney.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.databinding.FragmentInviteDetailsRightBinding

/**
 * "Friends list" page of InviteDetailsActA: the friends who bound the user's code, with their
 * count and the coins they paid in the header, from api/proxy_ranking. The empty view shows until
 * rows arrive.
 */
class InviteDetailsRight : Fragment() {

    companion object {
        fun getInviteDetailsRight(): Fragment {
            return InviteDetailsRight()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentInviteDetailsRightBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.noDataView.visibility = View.VISIBLE
        Net.inviteRank(this) {
            // Both header numbers come from the response's own fields rather than from counting
            // rows. They are set even when the list turns out empty.
            binding.textview41.text = it.total.toString()
            binding.textview51.text = it.total_jf.toString()
            showInvites(binding.recyclerView, binding.noDataView, R.layout.item_inviteb_right, it.data) { holder, item ->
                holder.setText(R.id.tvNickName, item.nickname)
                holder.setText(R.id.tv_register_time, item.date)
            }
        }
        return binding.root
    }
}
