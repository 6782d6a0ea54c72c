/*
 * Holds screen-view analytics values that can only be created through the nested Builder, whose
 * chainable setters normalize their input before build() passes it to the private constructor. The
 * screenName property then joins the tag's screen name and the second and third groups with
 * slashes, skipping the null ones.
 */
package com.norvevex.mcdonalds.analytics_domain.screens

import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse

class ScreenViewAnalyticsParams private constructor(
    val contentGroup: ScreenViewTagAnalytics?,
    val contentGroup2: String?,
    val contentGroup3: String?,
    val deliveryType: AnalyticsDeliveryType? = null,
) {

    data class Builder(
        var contentGroup: ScreenViewTagAnalytics? = null,
        var contentGroup2: String? = null,
        var contentGroup3: String? = null,
        var deliveryType: AnalyticsDeliveryType? = null,
    ) {
        /**
         * Sets the first group, contentGroup, not contentGroup2.
         */
        fun setContentGroup_2(contentGroup: ScreenViewTagAnalytics): Builder {
            this.contentGroup = contentGroup
            return this
        }

        fun setContentGroup2(
            contentGroup: ScreenViewTagAnalytics? = null,
            contentGroupAsString: String? = null
        ): Builder {
            // Falls back to the plain string when the tag has no usable screen name
            this.contentGroup2 = contentGroup.takeIf { !it?.screenName.isNullOrEmpty() }?.screenName
                .orElse { contentGroupAsString }
            return this
        }

        /**
         * Empty parts are dropped before joining and lowercasing, so ("Menu", "", "Burgers") gives
         * "menu/burgers"; with no arguments or only empty ones, contentGroup3 becomes null.
         */
        fun setContentGroup3(vararg contentGroup: String): Builder {
            this.contentGroup3 = contentGroup.toList()
                .filter { it.isNotEmpty() }
                .takeIf { !it.isNullOrEmpty() }
                ?.joinToString(separator = "/")
                ?.lowercase()
            return this
        }

        /** The order's delivery type sent with the screen view; null when none is set. */
        fun setDeliveryType(deliveryType: AnalyticsDeliveryType?): Builder {
            this.deliveryType = deliveryType
            return this
        }

        fun build() =
            ScreenViewAnalyticsParams(
                contentGroup = contentGroup,
                contentGroup2 = contentGroup2,
                contentGroup3 = contentGroup3,
                deliveryType = deliveryType
            )
    }

    /**
     * For example, a tag whose screen name is "Home", no second group and a third group of
     * "menu/burgers" give "Home/menu/burgers".
     */
    val screenName: String
        get() {
            return listOf(
                contentGroup?.screenName,
                contentGroup2,
                contentGroup3
            ).filterNotNull().takeIf { it.isNotEmpty() }?.joinToString("/").toString()
        }


}
