/*
 * Home response holding banner and section lists. Both lists are nullable, so callers must check
 * for null before iterating.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.home

import com.torravio.mcdonaldsbr.model.api.middleware.home.banner.ApiBanner
import com.torravio.mcdonaldsbr.model.api.middleware.home.section.ApiSection

data class ApiHome(
    val banners: List<ApiBanner>?,
    val sections: List<ApiSection>?
)
