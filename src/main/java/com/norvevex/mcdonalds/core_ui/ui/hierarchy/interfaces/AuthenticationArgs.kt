/*
 * Parcelable authentication arguments holding a single fromInit flag, with @Parcelize generating
 * the parceling code.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthenticationArgs(
    val fromInit: Boolean
) : Parcelable
