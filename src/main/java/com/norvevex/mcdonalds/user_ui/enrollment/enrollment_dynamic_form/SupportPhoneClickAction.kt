/*
 * Function object that forwards each invocation to onSupportPhoneClick on the actions.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

internal class SupportPhoneClickAction(private val actions: EnrollmentDynamicFormsActions) : () -> Unit {
    override fun invoke() {
        actions.onSupportPhoneClick()
    }
}
