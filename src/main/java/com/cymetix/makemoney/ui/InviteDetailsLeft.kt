package com.cymetix.makemoney.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymetix.makemoney.databinding.FragmentInviteDetailsLeftBinding

/**
 * "Earning details" page of InviteDetailsActA. No request for the invite earnings exists in the
 * app, so the list stays empty and the empty view shows.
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
        val binding = FragmentInviteDetailsLeftBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.noDataView.visibility = View.VISIBLE
        return binding.root
    }
}
