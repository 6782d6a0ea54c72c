package com.torravio.mcdonaldsbr.services.ecommerce

import com.torravio.mcdonaldsbr.model.datamappers.toDomain
import com.norvevex.mcdonalds.orders_domain.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiPermittedAreasDualPoint

internal object PermittedAreasMapper : (ApiPermittedAreasDualPoint) -> PermittedAreasDualPoint {
    override fun invoke(it: ApiPermittedAreasDualPoint) = it.toDomain()
}
