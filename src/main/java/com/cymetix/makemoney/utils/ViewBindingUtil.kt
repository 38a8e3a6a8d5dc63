/*
 * Walks the owner's class and its superclasses. In each generic superclass it looks for the first
 * type argument that is a ViewBinding class, then passes that class to inflate.
 */
package com.cymetix.makemoney.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the owner's generic superclass, e.g. the X of
 * BaseBindingDialog<X>, through its static inflate(LayoutInflater, ViewGroup, boolean).
 */
object ViewBindingUtil {

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(
        owner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        // Starting at the runtime class lets a subclass of a generic base, such as MyDialog
        // extending BaseBindingDialog<X>, find X one level up.
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    // Type variables and parameterized arguments are not Class instances, so they
                    // are skipped and the search moves up the chain.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return inflate(argument as Class<VB>, layoutInflater, parent, attachToParent)
                    }
                }
            }
            type = type.superclass
        }
        // Reached when no class in the chain names a concrete binding, for example when a generic
        // base is instantiated directly.
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
