/*
 * Holds the title, description, button label and icon for a top modal alert as plain strings plus
 * a drawable id.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class TopModalAlertArgs(
    val title: String,
    val description: String,
    val buttonText: String,
    @DrawableRes
    val icon: Int
) : Parcelable
