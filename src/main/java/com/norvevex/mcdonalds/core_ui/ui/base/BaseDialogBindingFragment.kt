/*
 * Inflates a subclass-supplied view binding in onCreateView, calls setupView once the view exists,
 * drops the binding in onDestroyView, and runs a replaceable onDismiss callback after the dialog
 * closes.
 */
package com.norvevex.mcdonalds.core_ui.ui.base

import android.content.DialogInterface
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragmentWithHilt
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norvevex.mcdonalds.core_ui.R

abstract class BaseDialogBindingFragment<V : ViewBinding> : BaseDialogBindingFragmentWithHilt() {

    protected abstract val getBinding: (
        LayoutInflater,
        ViewGroup?,
        attachToRoot: Boolean
    ) -> V

    private var _binding: V? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    protected val binding: V get() = _binding ?: throw IllegalStateException()

    protected var onDismiss: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the root view to the dialog framework.
        return getBinding(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment instance
        // lives on.
        _binding = null
    }

    protected abstract fun setupView()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    override fun getTheme(): Int {
        return R.style.CustomDialogFragment
    }

}
