/*
 * A CampaignType variant holding an image source and link; all three arguments default via
 * emptyString().
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class ImageLink(id: String = emptyString(), val src: String = emptyString(), val link: String = emptyString()) :
    CampaignType(id = id)
