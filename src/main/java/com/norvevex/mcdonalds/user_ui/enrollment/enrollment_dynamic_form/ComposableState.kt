/*
 * Wraps a composable call that yields the dynamic form's current UiState.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import androidx.compose.runtime.Composable

fun interface ComposableState {
    @Composable
    fun value(): EnrollmentDynamicFormContract.UiState
}
