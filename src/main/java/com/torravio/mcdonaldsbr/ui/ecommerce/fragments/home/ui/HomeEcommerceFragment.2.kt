package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getDeliveryTypeInCustomScheme

/**
 * && binds tighter than ||, so a nonempty custom-scheme delivery type alone matches.
 */
private fun String.isEcommerceHomeDestination() =
    contains("/ecommerce") && !contains("_") && !contains("id") || getDeliveryTypeInCustomScheme(this).isNotEmpty()
