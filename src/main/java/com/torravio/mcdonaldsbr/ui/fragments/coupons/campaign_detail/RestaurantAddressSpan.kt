/*
 * Appends the restaurant address to a spanned text builder, underlined and made clickable in the
 * blue color resource. A click goes through AddressClickHandler, which sends
 * SelectedRestaurantClick to the fragment's view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.content.res.ColorStateList

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.extensions.color
import com.norvevex.mcdonalds.core_ui.handlers.spannable.ClickSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.SpannedStringBuilder
import com.norvevex.mcdonalds.core_ui.handlers.spannable.Underline
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

class RestaurantAddressSpan(
    private val restaurant: Restaurant?,
    private val fragment: CampaignDetailFragment
) : (SpannedStringBuilder) -> Unit {
    override fun invoke(p1: SpannedStringBuilder) {
        // A null restaurant or address becomes an empty string, which is still appended with both
        // spans. requireContext() throws if the fragment is not attached to a context when this
        // runs.
        p1.unaryPlus(
            restaurant?.address.orEmpty().mergeSpans(
                Underline(),
                ClickSpan(
                    ColorStateList.valueOf(fragment.requireContext().color(R.color.blue)),
                    AddressClickHandler(fragment)
                )
            )
        )
    }
}
