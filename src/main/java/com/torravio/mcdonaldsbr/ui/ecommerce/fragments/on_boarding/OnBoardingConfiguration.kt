/*
 * Holds the image and text resource ids plus the exit flag for one onboarding page; Parcelize
 * makes it Parcelable.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingConfiguration(
    @DrawableRes val drawable: Int,
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val buttonText: Int,
    val showExit: Boolean,
) : Parcelable
