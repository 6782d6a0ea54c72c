/*
 * Abstract model that only passes the services title layout to EpoxyAutoModel and binds no data.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

abstract class RestaurantServiceTitleModel : EpoxyAutoModel(
    R.layout.restaurant_detail_service_title_view_holder
)
