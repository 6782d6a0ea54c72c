package com.torravio.mcdonaldsbr.ui.fragments.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment that inflates its view binding, holds it while the view lives, and lets the
 * subclass set the views up once they exist.
 */
abstract class FoundationDialogFragment<V : ViewBinding> : DialogFragment() {

    abstract val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> V

    private var binding: V? = null

    /** The binding of the current view; only valid between onCreateView and onDestroyView. */
    fun getBinding(): V = checkNotNull(binding) { "The view of ${javaClass.simpleName} does not exist" }

    abstract fun setupView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding.invoke(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Closes the dialog, which hands over to the subclass's onDismiss. */
    protected fun getOnDismiss() = dismiss()
}
