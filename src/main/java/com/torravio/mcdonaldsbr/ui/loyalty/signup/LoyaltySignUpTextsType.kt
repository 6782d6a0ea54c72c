/*
 * Immutable holder for a title, three subtitles, a button text and an Int type, where every field
 * has a default and type defaults to 0.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class LoyaltySignUpTextsType(
    val title: String = emptyString(),
    val firstSubtitle: String = emptyString(),
    val secondSubtitle: String = emptyString(),
    val thirdSubtitle: String = emptyString(),
    val buttonText: String = emptyString(),
    val type: Int = 0
)
