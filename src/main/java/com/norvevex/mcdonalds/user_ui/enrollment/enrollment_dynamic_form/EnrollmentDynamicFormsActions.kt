/*
 * Declares the callbacks the enrollment dynamic form raises for user events: back and continue,
 * field edits, CPF opt-in, document type and phone changes, the terms link and support contact
 * taps.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi

interface EnrollmentDynamicFormsActions {
    fun onBack()
    fun onContinue()
    fun onEditTextChanged(userData: UserDataUi)
    fun onOptinCpfChanged(check: Boolean)
    fun onDocumentTypeChanged(documentType: String)
    fun onPhoneChanged(suffix: String)
    fun onTermsAndConditions(link: String)
    fun onSupportPhoneClick()
    fun onSupportWhatsappClick()
}
