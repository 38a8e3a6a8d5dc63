package com.cymetix.makemoney.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate to create a View Binding bound to a [Fragment]'s view and clear the
 * reference when the [viewLifecycleOwner]'s Lifecycle is destroyed.
 *
 *
 * A [androidx.lifecycle.LifecycleObserver] will be added to the [viewLifecycleOwner]'s
 * [Lifecycle] to clear the cached Binding instance when the Fragment's view is destroyed.
 *
 * @param B The [ViewBinding] type to create.
 * @param clazz A ViewBinding class with a static `bind(View)` method.
 */
class FragmentBindingDelegate<B : ViewBinding>(
    private val clazz: Class<B>,
) : ReadOnlyProperty<Fragment, B> {
    private var _binding: B? = null
    private var isInitialized = false
    private val binding: B
        get() = _binding!!

    /**
     * Must be read only while the Fragment has a view; viewLifecycleOwner and requireView throw
     * otherwise.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): B {
        if (!isInitialized) {
            // Observes the view lifecycle, not the Fragment's, so ON_DESTROY fires at each
            // onDestroyView and the binding never outlives its view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    _binding = null
                    // rebind on the next access once the view is recreated
                    isInitialized = false
                }
            })
            // bind(View) is static, hence the null receiver; a class without it throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            _binding = clazz.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as B
            // Set only after binding succeeds, so a failed bind is retried on the next read.
            isInitialized = true
        }
        return binding
    }
}
