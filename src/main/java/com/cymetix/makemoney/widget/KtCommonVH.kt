/*
 * Wraps any ViewBinding as a RecyclerView holder whose item view is the binding's root.
 */
package com.cymetix.makemoney.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class KtCommonVH<T : ViewBinding>(var mbinding: T ) : RecyclerView.ViewHolder(mbinding.root){}
