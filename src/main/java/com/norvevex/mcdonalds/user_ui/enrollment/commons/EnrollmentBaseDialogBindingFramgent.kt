/*
 * Base for enrollment dialogs that inflates a shared layout with a loading view and a toast view,
 * and swaps fragments into a given container. Swapping turns loading off first. The loading state
 * is shown locally and also passed to any LoadingOverlay found in the hierarchy.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.commons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.torravio.mcdonaldsbr.extensions.addOrReplaceFragment
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.showCustomToast
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.user_ui.databinding.EnrollmentBaseDialogBinding

abstract class EnrollmentBaseDialogBindingFramgent : BaseDialogBindingFragment<EnrollmentBaseDialogBinding>(),
    EnrollmentBaseDialogActions {

    /**
     * Supplies the generated binding's inflate function so the base class inflates this layout.
     */
    override val getBinding: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> EnrollmentBaseDialogBinding
        get() = EnrollmentBaseDialogBinding::inflate

    fun replaceFragment(fragmentToAdd: Fragment, container: FragmentContainerView, tag: String) {
        // Clears loading before the swap so the indicator does not stay shown over the new
        // fragment.
        isLoading(false)
        addOrReplaceFragment(fragmentToAdd, container.id, tag)
    }

    override fun isLoading(enable: Boolean) {
        binding.loading.visible(enable)
        // Also forward the loading state to an enclosing overlay, if any
        val loadingView = findInHierarchy(LoadingOverlay::class)
        loadingView?.loading(enable)
    }

    override fun showToastInDialog(data: CustomToastInfo) {
        // Makes the toast view visible before filling it with the given data.
        with(binding.toast) {
            visible()
            showCustomToast(data)
        }
    }
}
