/*
 * Describes the home screen payload as an optional list of banners and an optional list of
 * sections.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model

import com.norvevex.mcdonalds.home_ui.services.middleware.model.banner.ApiBanner
import com.norvevex.mcdonalds.home_ui.services.middleware.model.section.ApiSection

data class ApiHome(
    val banners: List<ApiBanner>?,
    val sections: List<ApiSection>?
)
