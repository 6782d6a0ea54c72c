/*
 * Callbacks for the sign-up flow: toggle loading, open the dynamic enrollment form with arguments,
 * go back, go home, or react once logged in.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment

import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormArgs

interface SignUpActions {
    fun loading(enabled: Boolean)

    fun goToEnrollmentDynamicForm(enrollmentDynamicFormArgs: EnrollmentDynamicFormArgs)

    fun goBackFromLoginOrSignUp()

    fun onGoToHomeClicked()

    fun onUserLogged()
}
