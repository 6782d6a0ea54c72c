package com.torravio.domain.delivery

/**
 * An item of the catalog tree: its own id and the ids of the groups above it, outermost first.
 */
interface WithIdHierarchy {
    val id: String
    val parents: List<String>
}

/** The parents' ids followed by this id. */
fun WithIdHierarchy.getIdHierarchy(): List<String> = idHierarchy
