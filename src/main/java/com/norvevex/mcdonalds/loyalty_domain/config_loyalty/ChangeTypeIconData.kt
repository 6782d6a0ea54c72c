/*
 * Plain holder of data, type and url strings, each defaulting to emptyString().
 */
package com.norvevex.mcdonalds.loyalty_domain.config_loyalty

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class ChangeTypeIconData(
    val data: String = emptyString(),
    val type: String = emptyString(),
    val url: String = emptyString()
)
