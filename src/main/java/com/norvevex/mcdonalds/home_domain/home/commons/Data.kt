/*
 * Holds one media entry's id, type, URL and size, with sizes defaulting to 0.
 */
package com.norvevex.mcdonalds.home_domain.home.commons

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class Data(
    val height: Int = 0,
    val id: String = emptyString(),
    val mediaUrl: String = emptyString(),
    val type: String = emptyString(),
    val width: Int = 0
)
