package com.torravio.domain.delivery

/**
 * These e-commerce models are those of the e-commerce domains: one type for both packages.
 */
typealias PickingMethod = com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

typealias DataPollPickingMethod = com.norvevex.mcdonalds.user_domain.user.dataPoll.DataPollPickingMethod

typealias UserDiscountType = com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
