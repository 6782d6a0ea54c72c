/*
 * Lists close icon variants, made Parcelable so a chosen value can be stored in a Parcel.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CloseIconState : Parcelable {
    NO_CLOSE_ICON, BLACK_CROSS, WHITE_CROSS, BLACK_ARROW
}
