/*
 * Function object that always passes one fixed privacy-policy URI to onTermsAndConditions.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

internal class TermsAndConditionsAction(private val actions: EnrollmentDynamicFormsActions) : () -> Unit {
    override fun invoke() {
        actions.onTermsAndConditions("arcosmobileapp://privacypolicy")
    }
}
