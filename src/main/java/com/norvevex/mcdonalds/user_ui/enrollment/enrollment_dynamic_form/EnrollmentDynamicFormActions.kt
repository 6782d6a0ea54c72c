/*
 * Callback contract the form uses to switch loading on or off.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

interface EnrollmentDynamicFormActions {
    fun loading(enabled: Boolean)
}
