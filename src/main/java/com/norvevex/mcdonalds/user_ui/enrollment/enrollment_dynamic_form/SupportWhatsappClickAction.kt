/*
 * Function object that forwards each invocation to onSupportWhatsappClick on the actions.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

internal class SupportWhatsappClickAction(private val actions: EnrollmentDynamicFormsActions) : () -> Unit {
    override fun invoke() {
        actions.onSupportWhatsappClick()
    }
}
