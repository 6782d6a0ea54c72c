/*
 * Bundles a title, a message and an Int start-button value into a Parcelable; every field has a
 * default, so it can be built with no arguments.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import android.os.Parcelable
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingLoyaltyConfiguration(
    val title: String = emptyString(),
    val message: String = emptyString(),
    val startButtonText: Int = 0
) : Parcelable
