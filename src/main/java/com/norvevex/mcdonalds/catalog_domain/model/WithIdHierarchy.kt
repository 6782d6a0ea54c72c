package com.norvevex.mcdonalds.catalog_domain.model

/**
 * Implementers expose their own id plus the ids of their ancestors.
 */
interface WithIdHierarchy {
    val id:String
    val parents: List<String>
}
