/*
 * Carries a toast's drawable resource id, its type and its message; Parcelable, so it can be
 * passed in a Bundle.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.alert

import android.os.Parcelable
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopToastAlertConfig(
    val icon: Int,
    val type: ToastType,
    val text: String
) : Parcelable
