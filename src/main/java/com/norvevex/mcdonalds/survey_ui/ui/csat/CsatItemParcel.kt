/*
 * Wraps an order id as a Parcelable so it can be placed in Android bundles.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CsatItemParcel(val orderId: String) : Parcelable
