/*
 * Classifies a Campaign's informative block by which partner fields are non-blank: partner needs
 * link and image with blank text, generic needs link and text.
 */
@file:JvmName("CouponGeneratedKt")

package com.torravio.mcdonalds.core.domain.entities.coupons.generated

import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign

fun Campaign.isInformativePartner(): Boolean {
    return !informative.partnerLink.isBlank() && !informative.partnerButtonImage.isBlank() && informative.partnerButtonText.isBlank()
}

fun Campaign.isInformativeGeneric(): Boolean {
    return !informative.partnerLink.isBlank() && !informative.partnerButtonText.isBlank()
}
