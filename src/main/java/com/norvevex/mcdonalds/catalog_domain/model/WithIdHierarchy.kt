/*
 * Builds id paths from an object's parent ids followed by its own id, either as the whole path or
 * trimmed for cart use.
 */
package com.norvevex.mcdonalds.catalog_domain.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.doesNotContain

interface WithIdHierarchy {
    val id:String
    val parents: List<String>
}

/**
 * Blank ids are dropped, so parents [a, "", b] with id c give [a, b, c].
 */
val WithIdHierarchy.idHierarchy: List<String>
    get() = (this.parents + this.id).filterNot(String::isBlank)

fun WithIdHierarchy.calculateCartIdHierarchy(initialIds: List<String>, levelZeroIds: List<String>): List<String> {
    // Keeps only non-blank ids found in initialIds, in path order.
    val hasHierarchy = (this.parents + this.id).filter {
        !it.isBlank() && initialIds.contains(it)
    }
    return mutableListOf<String>().apply {
        // Walk from the deepest id upwards, stopping once a level-zero id has been prepended
        var size = hasHierarchy.size
        // The loop also ends when ids run out, so the result may lack any level-zero id.
        while (size > 0 && levelZeroIds.doesNotContain(this.getOrNull(0))) {
            this.add(0, hasHierarchy[size - 1])
            size--
        }
    }
}
