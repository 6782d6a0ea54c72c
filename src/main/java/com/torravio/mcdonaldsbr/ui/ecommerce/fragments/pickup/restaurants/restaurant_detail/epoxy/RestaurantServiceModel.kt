/*
 * Shows one restaurant service as a row with its name and an optional icon. Bind takes the current
 * model and writes both into the holder's binding, and it writes them on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantDetailServiceViewHolderBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantServiceItem
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class RestaurantServiceModel :
    EpoxyViewHolderModel<RestaurantServiceModel.RestaurantServiceHolder>(
        R.layout.restaurant_detail_service_view_holder
    ) {

    /**
     * Bind reads this field, and when it is null the name text is set to null and the icon is
     * cleared.
     */
    var model: RestaurantServiceItem? = null


    override fun bind(holder: RestaurantServiceHolder) {
        with(holder.binding) {

            serviceText.text = model?.name
            // The icon is only loaded when present; without one the image view is cleared so a
            // reused holder does not keep an earlier image.
            val icon = model?.icon
            if (icon != null) ivIcon.load(icon) else ivIcon.setImageDrawable(null)
        }
    }

    class RestaurantServiceHolder :
        KotlinEpoxyHolder<RestaurantDetailServiceViewHolderBinding>() {
        /**
         * Because this is a getter, each read returns the bind function reference anew, not a
         * stored value.
         */
        override val getBinding: (View) -> RestaurantDetailServiceViewHolderBinding
            get() = RestaurantDetailServiceViewHolderBinding::bind
    }
}
