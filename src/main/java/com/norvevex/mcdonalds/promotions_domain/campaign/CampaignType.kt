/*
 * Base for all campaigns: id defaults to emptyString(), and listKey gets a fresh randomId() per
 * instance unless one is passed.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.utils.randomId

abstract class CampaignType(
    open val id: String = emptyString(),
    val listKey: String = randomId()
)
