/*
 * Stateless converter from the API dual-point permitted areas to the domain
 * PermittedAreasDualPoint; the mapping needs no configuration.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.domain.delivery.PermittedAreasDualPoint
import com.torravio.mcdonaldsbr.model.api.ecommerce.ApiPermittedAreasDualPoint
import com.torravio.mcdonaldsbr.model.datamappers.toDomain

internal object GetPermittedAreasMapper : (ApiPermittedAreasDualPoint) -> PermittedAreasDualPoint {
    override fun invoke(permittedAreas: ApiPermittedAreasDualPoint): PermittedAreasDualPoint =
        permittedAreas.toDomain()
}
