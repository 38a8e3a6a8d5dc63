/*
 * Creates view binding objects by reflection, calling the generated static inflate method of the
 * binding class. The Activity and Dialog delegates inflate lazily and set the root as the content
 * view on first access, so the screen stays empty until the binding is read.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> Activity.binding() = lazy {
    inflateBinding<VB>(layoutInflater).also {
        setContentView(it.root)
    }
}

inline fun <reified VB : ViewBinding> Dialog.binding() = lazy {
    inflateBinding<VB>(layoutInflater).also {
        setContentView(it.root)
    }
}

inline fun <reified VB : ViewBinding> Fragment.binding() = FragmentBindingDelegate(VB::class.java)

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflate(clazz: Class<VB>, layoutInflater: LayoutInflater): VB {
    val method = clazz.getMethod("inflate", LayoutInflater::class.java)
    // The receiver is null because inflate is static; a class without this method fails with
    // NoSuchMethodException.
    return method.invoke(null, layoutInflater) as VB
}

inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB {
    return inflate(VB::class.java, layoutInflater)
}

/**
 * Takes the class at runtime for callers that have no reified type.
 */
fun inflateCBinding(
    layoutInflater: LayoutInflater,
    clazz: Class<out ViewBinding>,
    parent: ViewGroup?,
    attachToParent: Boolean
): ViewBinding {
    return inflate(clazz, layoutInflater, parent, attachToParent)
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflate(
    clazz: Class<VB>,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val method = clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    return method.invoke(null, layoutInflater, parent, attachToParent) as VB
}

inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
): VB {
    return inflate(VB::class.java, layoutInflater, parent, attachToParent)
}
