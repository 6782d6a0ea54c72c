package com.torravio.domain.delivery

/**
 * taxes may be null, which is distinct from zero. total is always present.
 */
data class PromotionPrice(
	/**
	 * Total value to be discounted
	 * */
	val total: Long,
	val taxes: Long?
)
