package com.norvevex.mcdonalds.core_ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * Base class to be reused across our fragments
 * to auto define its own view binding
 */
abstract class BaseBindingFragment<V : ViewBinding> : BaseFragment() {
    /**
     * Internal reference to hold the viewBinding for current fragment/screen
     */
    private var _binding: V? = null

    /**
     * Getter to retrieve the current ViewBinding
     * @throws [IllegalStateException] if the view is not created
     */
    val binding: V
        get() = _binding ?: throw IllegalStateException()

    /**
     * Define how viewBinding should be instantiated
     */
    protected abstract val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> V

    /**
     * Reference function from abstract parent [Fragment]
     * to instantiate [getBinding]
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = getBinding(inflater, container, false).also { _binding = it }.root

    /**
     * Set [binding] to null on [onDestroyView]
     */
    @CallSuper
    override fun onDestroyView() {
        // Binding stays valid during the superclass teardown and is released afterwards, so views
        // are not held past the view lifecycle.
        super.onDestroyView()
        // After this, reading binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * Default behavior when overriding only [onBindViews]
     */
    override fun onBindViews(
        root: View, savedInstanceState: Bundle?,
        isViewRestored: Boolean,
    ) {

    }
}
