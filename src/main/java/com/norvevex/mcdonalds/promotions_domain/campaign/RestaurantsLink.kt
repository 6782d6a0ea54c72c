/*
 * Holds a description and a mutable isEnabled flag, which is off by default.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class RestaurantsLink(val description: String = emptyString(), var isEnabled: Boolean = false)
