package com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl

import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiPermittedAreasDualPoint

/**
 * Delegating the function type to a lambda makes PermittedAreasMapper(api) return the domain
 * PermittedAreasDualPoint.
 */
internal object PermittedAreasMapper : (ApiPermittedAreasDualPoint) -> PermittedAreasDualPoint by {
    it.toDomain()
}
