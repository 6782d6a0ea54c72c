/*
 * Holds one card section as an immutable data record, and every field has a default, so
 * SectionCard() builds an empty card.
 */
package com.norvevex.mcdonalds.home_domain.section

import com.norvevex.mcdonalds.home_domain.commons.Action
import com.norvevex.mcdonalds.home_domain.commons.Media

data class SectionCard(
    val _id: String = "",
    val action: Action = Action(),
    val code: String = "",
    val media: Media = Media(),
    val type: String = ""
) : Section
