/*
 * A points amount and its date string, which default to zero points and emptyString().
 */
package com.norvevex.mcdonalds.loyalty_domain.user_loyalty

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class ExpirationPointsData(
    val points: Int = 0,
    val date: String = emptyString()
)
