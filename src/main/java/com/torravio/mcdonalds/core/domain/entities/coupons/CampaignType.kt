/*
 * Common base giving Campaign and ImageLink a shared id property.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

abstract class CampaignType(open val id: String = "")
