/*
 * Binds one restaurant schedule entry, a day label and its hours, into a row that spans every
 * column of the grid. Epoxy creates the holder, which maps the inflated layout to its view
 * binding, and then calls bind with the current model. Each text is passed through
 * isNotNullAndNotEmptyDo to showAndSetText.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantDetailScheduleViewHolderBinding
import com.torravio.mcdonaldsbr.extensions.showAndSetText
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailScheduleItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmptyDo
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class RestaurantDetailSchedule :
    EpoxyViewHolderModel<RestaurantDetailSchedule.RestaurantScheduleDetailHolder>(
        R.layout.restaurant_detail_schedule_view_holder
    ) {

    @EpoxyAttribute
    var model: RestaurantDetailScheduleItem? = null

    /**
     * Returning the full span count makes the row take the whole width, so with 2 columns the row
     * uses both.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun bind(holder: RestaurantScheduleDetailHolder) {
        with(holder.binding) {

            // With a null model nothing is written, so the holder's views keep whatever they
            // showed before.
            model?.let { model ->
                model.dayOfWeek.isNotNullAndNotEmptyDo { scheduleDays.showAndSetText(it) }
                model.scheduleHours.isNotNullAndNotEmptyDo { scheduleHours.showAndSetText(it) }
            }
        }
    }

    /**
     * The holder turns the inflated layout view into its generated binding through bind.
     */
    class RestaurantScheduleDetailHolder : KotlinEpoxyHolder<RestaurantDetailScheduleViewHolderBinding>() {
        override val getBinding: (View) -> RestaurantDetailScheduleViewHolderBinding =
            RestaurantDetailScheduleViewHolderBinding::bind
    }
}
