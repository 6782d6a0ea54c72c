/*
 * Inflates the services header layout and has no data or binding logic of its own.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

abstract class RestaurantServiceTitleModel :
    EpoxyAutoModel(R.layout.restaurant_detail_service_title_view_holder)
