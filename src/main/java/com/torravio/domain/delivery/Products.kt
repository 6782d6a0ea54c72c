/*
 * Provides a zero Price and the id path of any WithIdHierarchy.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString

internal fun priceZero() = Price(0L, emptyString())

/**
 * Parents come first and the own id last, so parents [a, b] with id c give [a, b, c].
 */
val WithIdHierarchy.idHierarchy: List<String>
    get() = this.parents + this.id
