/*
 * Function object that passes each checked value straight to onOptinCpfChanged.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

internal class OptinCpfChangeAction(private val actions: EnrollmentDynamicFormsActions) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        actions.onOptinCpfChanged(checked)
    }
}
