/*
 * Parcelable arguments for the dynamic form; showEmailToast defaults to false.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnrollmentDynamicFormArgs(
    val showEmailToast: Boolean = false
) : Parcelable
