/*
 * Returns a new HomePickUpBanner view built on the given Context on each call.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import android.content.Context
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomePickUpBanner

internal fun createHomePickUpBanner(context: Context): HomePickUpBanner =
    HomePickUpBanner(context)
