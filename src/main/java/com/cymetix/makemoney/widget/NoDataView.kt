/*
 * A RelativeLayout that inflates the no-data layout into itself and starts GONE, so callers show
 * it by changing visibility; only the (Context, AttributeSet) constructor, the one XML inflation
 * calls, inflates the layout and records mContext.
 */
package com.cymetix.makemoney.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cymetix.makemoney.databinding.LayoutNodatBinding

class NoDataView : RelativeLayout {

    private var mContext: Context? = null

    constructor(context: Context?) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        _binding = LayoutNodatBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = View.GONE
    }

    private var _binding: LayoutNodatBinding? = null
    private val binding get() = _binding!!

}
