/*
 * Holds the fragment's view binding from onCreateView until onDestroyView, built by the getBinding
 * factory that the subclass supplies.
 */
package com.torravio.mcdonaldsbr.ui.commons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<V: ViewBinding>: BaseFragment() {

    private var _binding: V? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    val binding
        get() = _binding ?: throw IllegalStateException()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned root is not added to container here.
        _binding = getBinding(inflater, container, false) as V
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view.
        _binding = null
    }

    /**
     * Simply instantiate the Binding
     * Example:
     * FragmentYourBinding::inflate
     */
    protected abstract val getBinding: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> V

    /**
     * Empty default, so subclasses override it only when they need it.
     */
    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {

    }
}
