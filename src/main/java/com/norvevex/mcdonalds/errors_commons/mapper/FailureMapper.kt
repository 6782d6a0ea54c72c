/*
 * A contract for objects that each produce a Failure when asked.
 */
package com.norvevex.mcdonalds.errors_commons.mapper

import com.norvevex.mcdonalds.errors_commons.models.Failure

interface FailureMapper {
    fun get(): Failure
}
