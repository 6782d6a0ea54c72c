/*
 * A dialog that hosts a single dynamic enrollment form built with default
 * EnrollmentDynamicFormArgs. The dialog is the form's actions listener, so loading requests change
 * its loading state and back presses go to the form. The form's message callback shows a toast
 * inside the dialog, and its completion callback clears loading and dismisses.
 */
package com.norvevex.mcdonalds.user_ui.enrollment

import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogBindingFramgent
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormActions
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormArgs
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormFragment

class EnrollmentDynamicFormDialog
    : EnrollmentBaseDialogBindingFramgent(), EnrollmentDynamicFormActions {

    companion object {
        fun newInstance(
            onDismiss: () -> Unit
        ) = EnrollmentDynamicFormDialog().apply {
            this.onDismiss = onDismiss
        }
    }

    // Kept so that onBackKeyPressed can forward to the form. It is null until setupView runs, and
    // until then back does nothing.
    private var enrollmentFragment: EnrollmentDynamicFormFragment? = null

    override fun setupView() {
        enrollmentFragment = EnrollmentDynamicFormFragment.newInstance(
            EnrollmentDynamicFormArgs(),
            this,
            { message -> showToastInDialog(message) },
            {
                // When the form completes, the dialog only closes here. No login callback runs,
                // unlike the same form hosted in AuthenticationDialog.
                isLoading(false)
                dismiss()
            }
        )
        enrollmentFragment?.let {
            replaceFragment(it, binding.baseContainer, DIALOG_TAG)
        }
    }

    override fun loading(enabled: Boolean) {
        isLoading(enabled)
    }

    override fun onBackKeyPressed() {
        enrollmentFragment?.onBackPressed()
    }
}

private const val DIALOG_TAG = "EnrollmentDynamicFormDialog"
