/*
 * Renders the highlighted restaurant card in the detail list. bind copies each present text field
 * of the attached item into its view, formats the opening and closing times into one schedule
 * line, and wires the directions button to the callback given at construction. The holder supplies
 * the view binding that bind reads, so model must be set before binding for anything to appear.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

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

    /**
     * While this is null, bind changes nothing and the directions button gets no listener.
     */
    var model: FeaturedRestaurantDetailItem? = null

    override fun bind(holder: FeaturedRestaurantDetailHolder) {
        with(holder.binding) {
            model?.let {

                // Each text field reaches its view only when it is neither null nor empty;
                // otherwise bind leaves that view untouched.
                it.name.isNotNullAndNotEmptyDo { name ->
                    restaurantName.showAndSetText(name)
                }

                it.address.isNotNullAndNotEmptyDo { address ->
                    restaurantAddress.showAndSetText(address)
                }

                it.neighborhood.isNotNullAndNotEmptyDo { neighborhood ->
                    restaurantNeighborhood.showAndSetText(neighborhood)
                }

                it.city.isNotNullAndNotEmptyDo { city ->
                    restaurantCity.showAndSetText(city)
                }

                it.cep.isNotNullAndNotEmptyDo { cep ->
                    restaurantCep.showAndSetText(cep)
                }

                it.phone.isNotNullAndNotEmptyDo { phone ->
                    restaurantPhone.showAndSetText(phone)
                }

                // The text is set even when the times are missing; for openTime 10:00 and a null
                // closeTime, the second format argument is an empty string.
                restaurantSchedule.text = root.context.getString(
                    R.string.restaurant_schedules_data_label_new,
                    it.openTime.orEmpty(),
                    it.closeTime.orEmpty()
                )
                // The schedule is only shown when an opening time is known
                restaurantSchedule.visible(it.openTime.orEmpty().isNotEmpty())

                // The listener ignores the clicked view and only runs the callback passed to the
                // constructor.
                howToGoButton.setOnClickListener {
                    onGoToDirections.invoke()
                }
            }
        }
    }

    class FeaturedRestaurantDetailHolder : KotlinEpoxyHolder<RestaurantDetailFeaturedDetailViewHolderBinding>() {
        override val getBinding = RestaurantDetailFeaturedDetailViewHolderBinding::bind
    }

}
