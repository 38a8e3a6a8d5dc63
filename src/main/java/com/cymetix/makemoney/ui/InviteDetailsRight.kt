package com.cymetix.makemoney.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymetix.makemoney.databinding.FragmentInviteDetailsRightBinding

/**
 * "Friends list" page of InviteDetailsActA. No request for the invited friends exists in the
 * app, so the list stays empty and the empty view shows.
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
        return binding.root
    }
}
