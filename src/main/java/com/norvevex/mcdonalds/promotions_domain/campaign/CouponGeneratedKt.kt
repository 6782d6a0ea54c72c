/*
 * Classifies a campaign's informative content by which partner fields are blank: partner needs a
 * link and an image but no button text, while generic needs a link and button text.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

fun Campaign.isInformativePartner(): Boolean {
    return informative.partnerLink.isNotBlank()
            && informative.partnerButtonImage.isNotBlank()
            && informative.partnerButtonText.isBlank()
}

fun Campaign.isInformativeGeneric(): Boolean {
    return informative.partnerLink.isNotBlank()
            && informative.partnerButtonText.isNotBlank()
}
