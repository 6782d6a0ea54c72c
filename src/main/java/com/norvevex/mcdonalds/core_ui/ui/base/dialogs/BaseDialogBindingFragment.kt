/*
 * Dialog fragment base that builds its view binding from the subclass's getBinding factory in
 * onCreateView, runs setupView once the view exists, and drops the binding in onDestroyView. A key
 * listener sends a released Back key to onBackKeyPressed, which dismisses by default, and each
 * dismissal then runs the onDismiss callback.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norvevex.mcdonalds.core_ui.R

abstract class BaseDialogBindingFragment<V : ViewBinding> : BaseDialogBindingFragmentWithHilt() {

    private var _binding: V? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    protected val binding: V
        get() = _binding ?: throw IllegalStateException()

    protected var onDismiss: () -> Unit = {}

    /** Sets what runs once the dialog is dismissed (the newInstance builders call it). */
    @JvmName("assignOnDismiss")
    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }
    protected var onDismissWithCallback: (Boolean) -> Unit = {}

    protected abstract val getBinding: (inflater: LayoutInflater,
                                        container: ViewGroup?,
                                        attachToRoot: Boolean) -> V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
        // Only ACTION_UP triggers the handler, so one press acts once, and returning true consumes
        // that event.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackKeyPressed()
                true
            } else {
                false
            }
        }
    }

    open fun onBackKeyPressed() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    protected abstract fun setupView()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
    override fun getTheme(): Int {
        return R.style.CustomDialogFragment
    }
}
