package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

/**
 * Pure state transform with no side effects. copy() leaves every other field of the UiState
 * unchanged.
 */
internal object ClearCpfAndPhoneDuplicatedErrors :
    (com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormContract.UiState) -> com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormContract.UiState {
    // Clears the CPF/phone duplicated error flag, keeping the rest of the state.
    override fun invoke(
        setState: EnrollmentDynamicFormContract.UiState,
    ): EnrollmentDynamicFormContract.UiState =
        setState.copy(showCpfIsDuplicated = false, showPhoneIsDuplicated = false)
}
