package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager
import javax.inject.Inject

/**
 * Bottom sheet that inflates a view binding of type V, calls [setupView] once the view exists and
 * dismisses on the back key unless a subclass overrides [onBackKeyPressed]. The subclass's Hilt
 * base injects [dialogManager].
 */
abstract class BaseBottomSheetDialogFragment<V : ViewBinding> : BottomSheetDialogFragment() {

    @Inject
    lateinit var dialogManager: DialogManager

    private var _binding: V? = null
    protected val binding: V get() = _binding ?: throw IllegalStateException()

    protected abstract val getBinding: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> V

    protected abstract fun setupView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView()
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
        _binding = null
    }
}
