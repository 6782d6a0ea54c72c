package com.torravio.domain.delivery

/**
 * The picking method of the e-commerce domain: one type for both packages.
 */
typealias PickingMethod = com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod

typealias DataPollPickingMethod = com.norvevex.mcdonalds.user_domain.user.dataPoll.DataPollPickingMethod
