/*
 * Creates a new HomeMultipleOrdersBanner view for the supplied Context each time it is called.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import android.content.Context
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.HomeMultipleOrdersBanner

internal fun createHomeMultipleOrdersBanner(context: Context): HomeMultipleOrdersBanner =
    HomeMultipleOrdersBanner(context)
