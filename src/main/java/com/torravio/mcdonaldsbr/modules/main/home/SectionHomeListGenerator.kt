/*
 * Builds the home screen's section list, capped at three entries, from an optional Menu. Slots 0
 * to 2 are scanned in order, and each slot can be claimed by the delivery entry or, failing that,
 * by the webview area, if the entry is active and its position matches. Any space left is filled
 * with coupons, restaurants and products, in that order.
 */
package com.torravio.mcdonaldsbr.modules.main.home

import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonaldsbr.ui.home.SectionHome
import com.torravio.mcdonaldsbr.ui.home.SectionHomeType
import javax.inject.Inject

class SectionHomeListGenerator @Inject constructor() {

    companion object {
        private const val NUM_MAX_SECTION = 3
    }

    fun generateSectionHomeList(buttonHome: Menu?): List<SectionHome> {

        val list = mutableListOf<SectionHome>()
        for (i: Int in 0 until NUM_MAX_SECTION) {

            val mcDelivery = buttonHome?.mcDelivery
            // Delivery wins a slot that both entries claim. A slot that neither entry claims adds
            // nothing, so list positions need not match slot numbers.
            if (mcDelivery != null && mcDelivery.isActive && mcDelivery.position == i) {
                list += SectionHome(sectionHomeType = SectionHomeType.MC_DELIVERY)
            } else if (buttonHome != null) {
                buttonHome.webviewArea?.let { webviewArea ->
                    if (webviewArea.isActive && webviewArea.position == i) {
                        list += SectionHome(
                            sectionHomeType = SectionHomeType.WEBVIEW_AREA,
                            name = webviewArea.name,
                            iconUrl = webviewArea.icon
                        )
                    }
                }
            }
        }

        // Example: delivery at 0 and webview at 2 give two entries, so coupons fills the third and
        // the rest are skipped. With a null menu the list is coupons, restaurants, products.
        if (list.size < NUM_MAX_SECTION) {
            list += SectionHome(sectionHomeType = SectionHomeType.COUPONS, name = buttonHome?.coupons?.name.orEmpty())
        }
        if (list.size < NUM_MAX_SECTION) list += SectionHome(sectionHomeType = SectionHomeType.RESTAURANTS)
        if (list.size < NUM_MAX_SECTION) list += SectionHome(sectionHomeType = SectionHomeType.PRODUCTS)

        return list
    }
}
