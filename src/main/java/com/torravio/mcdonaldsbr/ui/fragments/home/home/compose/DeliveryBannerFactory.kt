/*
 * Builds a new HomeDeliveryBanner view bound to the given Context each time it is called.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import android.content.Context
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomeDeliveryBanner

internal fun createHomeDeliveryBanner(context: Context): HomeDeliveryBanner =
    HomeDeliveryBanner(context)
