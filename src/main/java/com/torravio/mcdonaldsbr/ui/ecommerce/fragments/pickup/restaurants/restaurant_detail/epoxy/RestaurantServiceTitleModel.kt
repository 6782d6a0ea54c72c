/*
 * An Epoxy model that passes one layout resource to EpoxyAutoModel and declares no attributes of
 * its own.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

/**
 * Left abstract because Epoxy's annotation processor generates the concrete subclass that callers
 * build.
 */
@EpoxyModelClass
abstract class RestaurantServiceTitleModel:
    EpoxyAutoModel(R.layout.restaurant_detail_service_title_view_holder)
