/*
 * Parcelable arguments for the last-movements dialog, where expirationPoints may be null.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements

import android.os.Parcelable
import com.norvevex.mcdonalds.loyalty_ui.parcelables.ExpirationPointsDataParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastMovementsDialogFragmentArgs(
    val expirationPoints: ExpirationPointsDataParcel?
): Parcelable
