/*
 * Immutable set of four boolean enrollment switches, all required at construction.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class ConfigurationFlows(
    val activeEnrollPurchase: Boolean,
    val activeEnrollCoupons: Boolean,
    val activeEnrollLoyalty: Boolean,
    val activeAutoEnrollLoyalty: Boolean
)
