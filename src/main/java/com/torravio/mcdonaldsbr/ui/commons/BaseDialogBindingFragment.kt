/*
 * Base dialog fragment that gets its view binding from the subclass's getBinding factory and keeps
 * it only while a view exists. onCreateView stores the binding, onViewCreated then calls
 * setupView, and onDestroyView clears it again. After the framework's own dismiss handling,
 * onDismiss runs the callback set through setOnDismiss.
 */
package com.torravio.mcdonaldsbr.ui.commons

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.touch_helper.BaseDialogBindingFragmentWithHilt

abstract class BaseDialogBindingFragment<V : ViewBinding> : BaseDialogBindingFragmentWithHilt() {

    private var _binding: V? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so
     * setupView is the earliest safe place to use it.
     */
    protected val binding: V get() = _binding ?: throw IllegalStateException()

    /**
     * Starts as a no-op, so dismissing without a callback set does nothing extra.
     */
    protected var onDismiss: () -> Unit = {}

    /** Sets what runs once the dialog is dismissed (the newInstance builders call it). */
    @JvmName("assignOnDismiss")
    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }
    protected abstract val getBinding: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> V

    protected abstract fun setupView()

    override fun getTheme(): Int {
        return R.style.CustomDialogFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the dialog attaches the returned root itself.
        return getBinding(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the callback sees a dialog that is already dismissed.
        onDismiss.invoke()
    }
}
