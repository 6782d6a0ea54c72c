/*
 * A parcelable outcome of the payments flow: which function ran, plus an optional state or ott.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YunoPaymentsResult(
        val type: YunoFunctionType,
        val state: EnrollmentState? = null,
        val ott: String? = null
): Parcelable
