/*
 * Holds one card of a home section; every field has an empty default, so SectionCard() builds a
 * blank card.
 */
package com.norvevex.mcdonalds.home_domain.home.section

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.home_domain.home.commons.Action
import com.norvevex.mcdonalds.home_domain.home.commons.Media

data class SectionCard(
    val _id: String = emptyString(),
    val action: Action = Action(),
    val code: String = emptyString(),
    val media: Media = Media(),
    val type: String = emptyString()
)
