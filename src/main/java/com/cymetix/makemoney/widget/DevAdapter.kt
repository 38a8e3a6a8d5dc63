/*
 * A generic RecyclerView adapter that inflates any ViewBinding class T by reflection and passes
 * each binding, list item and position to the bind lambda, so callers supply only the binding
 * class and the binding code.
 */
package com.cymetix.makemoney.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class DevAdapter<T: ViewBinding,B>(val act : Activity, val t : Class<T>, val list:List<B>, val bind: (T,B,Int)->Unit) :
    RecyclerView.Adapter<KtCommonVH<T>>() {
    /**
     * getDeclaredMethod runs on every holder creation; Boolean::class.java is the primitive
     * boolean class, matching the inflate(LayoutInflater, ViewGroup, boolean) parameter list, and
     * a class without that method makes the lookup throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KtCommonVH<T> {

        // Calls the generated static ViewBinding.inflate(LayoutInflater, ViewGroup, boolean)
        val declaredMethod = t.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        // The null receiver works because inflate is static; the unchecked cast holds only while t
        // is the Class of T.
        return KtCommonVH(declaredMethod.invoke(null, act.layoutInflater, parent, false) as T)
    }

    override fun onBindViewHolder(holder: KtCommonVH<T>, position: Int) {
        // If position is at or past list.size, bind is not called and the holder keeps its earlier
        // content.
        if (position < list.size)
            bind(holder.mbinding,list[position],position)
    }


    override fun getItemCount(): Int {
        return list.size
    }
}
