/*
 * Groups three boolean query flags, each false unless set.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop

data class QueryVarConfig(
    val isInformative: Boolean = false,
    val sendSessionId: Boolean = false,
    val clubVipAutoMac: Boolean = false
)
