/*
 * Holds the AOP host and page path that getCoupons receives together as one argument.
 */
package com.norvevex.mcdonalds.promotions_data.aop

data class AopEndpointConfiguration(val aopHost: String, val aopPagePath: String)
