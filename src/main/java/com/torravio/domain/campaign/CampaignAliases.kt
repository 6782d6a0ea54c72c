package com.torravio.domain.campaign

/** The poll screen content of a campaign: the promotions domain's class. */
typealias DataPollInfo = com.norvevex.mcdonalds.promotions_domain.campaign.DataPollInfo

/** The answer to a coupon deletion: the core library's class. */
typealias DeletedCoupon = com.torravio.mcdonalds.core.domain.entities.coupons.DeletedCoupon
