/*
 * Toast styles; Parcelable so a chosen style can travel in Bundles.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ToastType : Parcelable {
    Success, Warning, WarningError, Error, Info;
}
