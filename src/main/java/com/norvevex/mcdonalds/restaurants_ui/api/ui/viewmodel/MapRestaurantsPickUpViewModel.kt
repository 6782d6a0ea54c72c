package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel

/**
 * Default map camera zoom level used when centring on an address.
 */
internal const val ZOOM_ADDRESS_DEFAULT = 17f
