/*
 * Section data class whose properties all have defaults, so SectionCard() builds an empty card.
 */
package com.torravio.domain.home.home.section

import com.torravio.domain.home.home.commons.Action
import com.torravio.domain.home.home.commons.Media

data class SectionCard(
    val _id: String = "",
    val action: Action = Action(),
    val code: String = "",
    val media: Media = Media(),
    val type: String = ""
): Section
