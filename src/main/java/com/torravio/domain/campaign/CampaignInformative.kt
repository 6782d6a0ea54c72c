package com.torravio.domain.campaign

/**
 * The informative kinds of a campaign, as the older coupon entity tells them apart: a partner one
 * has a link and a button image but no button text, a generic one a link and a button text.
 */
fun Campaign.isInformativePartner(): Boolean =
    informative.partnerLink.isNotBlank() && informative.partnerButtonImage.isNotBlank() && informative.partnerButtonText.isBlank()

fun Campaign.isInformativeGeneric(): Boolean =
    informative.partnerLink.isNotBlank() && informative.partnerButtonText.isNotBlank()
