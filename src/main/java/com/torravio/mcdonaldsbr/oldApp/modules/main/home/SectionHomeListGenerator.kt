/*
 * Builds the home screen's sections, at most three. Positions 0 to 2 are checked in order. At each
 * position an active McDelivery set to that position is added; otherwise an active webview area
 * set to that position is added. Any slots left over are filled, in fixed order, with coupons,
 * restaurants and products.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.home

import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonaldsbr.oldApp.ui.home.SectionHome
import com.torravio.mcdonaldsbr.oldApp.ui.home.SectionHomeType
import javax.inject.Inject

class SectionHomeListGenerator @Inject constructor() {

    fun generateSectionHomeList(buttonHome: Menu?): List<SectionHome> {
        val sectionHomeList = mutableListOf<SectionHome>()

        var position = 0
        // The loop covers positions 0, 1 and 2 and breaks after 2. Each section is checked against
        // each index, so one set to 5 or -1 is never added.
        do {
            val mcDelivery = buttonHome?.mcDelivery
            // If McDelivery and the webview area share a position, only McDelivery is added.
            if ((mcDelivery?.isActive == true && mcDelivery.position == position)) {
                sectionHomeList.add(SectionHome(SectionHomeType.MC_DELIVERY))
            } else {
                val webviewArea  = buttonHome?.webviewArea
                if ((webviewArea?.isActive == true && webviewArea.position == position)) {
                    sectionHomeList.add(
                        SectionHome(
                            sectionHomeType = SectionHomeType.WEBVIEW_AREA,
                            name = webviewArea.name,
                            iconUrl = webviewArea.icon
                        )
                    )
                }
            }

            if (position + 1 >= NUM_MAX_SECTION) {
                break
            }

            position++
        } while (true)

        // Example: webview at 0 and McDelivery at 1 gives [WEBVIEW_AREA, MC_DELIVERY, COUPONS]. A
        // null buttonHome gives coupons with an empty name, then restaurants and products.
        if (sectionHomeList.size < NUM_MAX_SECTION) {
            sectionHomeList.add(
                SectionHome(
                    sectionHomeType = SectionHomeType.COUPONS,
                    name = buttonHome?.coupons?.name.orEmpty()
                )
            )
        }

        if (sectionHomeList.size < NUM_MAX_SECTION) {
            sectionHomeList.add(
                SectionHome(
                    sectionHomeType = SectionHomeType.RESTAURANTS
                )
            )
        }

        if (sectionHomeList.size < NUM_MAX_SECTION) {
            sectionHomeList.add(
                SectionHome(
                    sectionHomeType = SectionHomeType.PRODUCTS
                )
            )
        }

        return sectionHomeList
    }

    companion object {
        private const val NUM_MAX_SECTION = 3
    }
}
