/*
 * One movement of loyalty points; the defaults give an empty date, an ADD action and zero points.
 */
package com.torravio.domain.loyalty

import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString

data class LoyaltyLastMovement(
    val date:String = emptyString(),
    val action: LoyaltyLastMovementAction = LoyaltyLastMovementAction.ADD,
    val points: Int = 0
)
