/*
 * Registers each subclass fragment with the process-wide lifecycle in onCreate and unregisters it
 * in onDestroy, so subclasses only implement onMoveForeground. That abstract method is the one
 * hook a subclass must supply.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.commons

import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.ui.commons.McLifeCyclerObserver

abstract class EcommerceBaseFragmentLifecycleOwner<V : ViewBinding> : EcommerceBaseFragment<V>() {

    /**
     * The observer is lazy, so onCreate and onDestroy use the same instance. isViewRestored() runs
     * inside the lambda, so its value is read when the callback fires, not when the observer is
     * built.
     */
    private val lifeCycleObserver: McLifeCyclerObserver by lazy {
        McLifeCyclerObserver(
            { onMoveForeground(isViewRestored()) }
        )
    }

    abstract fun onMoveForeground(isViewRestored: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycleObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without removal, the process-wide owner would keep this observer, and through its lambda
        // this fragment, alive after destruction.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifeCycleObserver)
    }
}
