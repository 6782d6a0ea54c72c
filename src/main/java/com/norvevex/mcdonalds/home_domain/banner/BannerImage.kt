/*
 * A concrete BannerBackend with no extra fields; as a data class, its equals, hashCode and copy
 * cover all five constructor properties.
 */
package com.norvevex.mcdonalds.home_domain.banner

import com.norvevex.mcdonalds.home_domain.commons.Action
import com.norvevex.mcdonalds.home_domain.commons.Media

data class BannerImage(
    override val id: String,
    override val code: String,
    override val media: Media,
    override val action: Action,
    override val geofences: List<Geofence>,
) : BannerBackend(id, action, code, media, geofences)
