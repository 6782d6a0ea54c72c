/*
 * Binds one FeaturedRestaurantDetailItem onto the featured restaurant row. It fills in name,
 * address, neighborhood, city, CEP, phone and schedule, and wires the directions button to a
 * callback given at construction. The nested holder builds its view binding from the generated
 * bind function. The model property must be set before bind runs; if it is null, bind changes
 * nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import android.view.View
import com.torravio.domain.data_extensions.isNotNullAndNotEmptyDo
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantDetailFeaturedDetailViewHolderBinding
import com.torravio.mcdonaldsbr.extensions.showAndSetText
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder

abstract class FeaturedRestaurantDetailModel(
    private val onGoToDirections: () -> Unit
) : EpoxyViewHolderModel<FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder>(
    R.layout.restaurant_detail_featured_detail_view_holder
) {

    var model: FeaturedRestaurantDetailItem? = null

    override fun bind(holder: FeaturedRestaurantDetailHolder) {
        with(holder.binding) {
            model?.apply {
                // Each text field is set only through isNotNullAndNotEmptyDo with showAndSetText;
                // bind touches these views nowhere else.
                name.isNotNullAndNotEmptyDo { restaurantName.showAndSetText(it) }
                address.isNotNullAndNotEmptyDo { restaurantAddress.showAndSetText(it) }
                neighborhood.isNotNullAndNotEmptyDo { restaurantNeighborhood.showAndSetText(it) }
                city.isNotNullAndNotEmptyDo { restaurantCity.showAndSetText(it) }
                cep.isNotNullAndNotEmptyDo { restaurantCep.showAndSetText(it) }
                phone.isNotNullAndNotEmptyDo { restaurantPhone.showAndSetText(it) }
                // Null times become empty strings, so the text is always formatted, but visibility
                // depends only on openTime. For example, openTime "08:00" with closeTime null is
                // shown with an empty closing slot.
                restaurantSchedule.text = root.context.getString(
                        R.string.restaurant_schedules_data_label_new,
                        openTime.orEmpty(),
                        closeTime.orEmpty()
                )
                restaurantSchedule.visible(openTime.orEmpty().isNotEmpty())

                // Each bind sets the click listener again, so it always calls the constructor's
                // onGoToDirections.
                howToGoButton.setOnClickListener { onGoToDirections() }
            }
        }
    }

    class FeaturedRestaurantDetailHolder :
            KotlinEpoxyHolder<RestaurantDetailFeaturedDetailViewHolderBinding>() {
        /**
         * KotlinEpoxyHolder uses this function reference to create the typed binding from the
         * inflated view.
         */
        override val getBinding: (View) -> RestaurantDetailFeaturedDetailViewHolderBinding =
                RestaurantDetailFeaturedDetailViewHolderBinding::bind
    }
}
