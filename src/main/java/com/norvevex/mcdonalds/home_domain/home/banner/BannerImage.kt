/*
 * A data-class banner that overrides every BannerBackend property, so equality and copy cover all
 * five. Its parameters come in a different order from the superclass's, but the arguments are
 * passed in the superclass's order.
 */
package com.norvevex.mcdonalds.home_domain.home.banner

import com.norvevex.mcdonalds.home_domain.home.commons.Action
import com.norvevex.mcdonalds.home_domain.home.commons.Media
import com.norvevex.mcdonalds.location_domain.Geofence

data class BannerImage(
    override val id: String,
    override val code: String,
    override val media: Media,
    override val action: Action,
    override val geofences: List<Geofence>
): BannerBackend(id, action, code, media, geofences)
