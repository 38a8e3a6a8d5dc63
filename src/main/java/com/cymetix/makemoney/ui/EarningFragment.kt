/*
 * Shows the fixed fragment_earning layout and has no logic of its own.
 */
package com.cymetix.makemoney.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cymetix.makemoney.R

class EarningFragment : Fragment() {

    companion object {
        /**
         * sectionNumber is not used, and each call returns a new fragment with no arguments.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): EarningFragment {
            return EarningFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_earning, container, false)
    }
}
