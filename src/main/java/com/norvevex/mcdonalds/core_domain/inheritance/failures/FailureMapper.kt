/*
 * Declares a single-method contract for producing a domain Failure on demand.
 */
package com.norvevex.mcdonalds.core_domain.inheritance.failures

import com.norvevex.mcdonalds.core_domain.failure.Failure

interface FailureMapper {
    fun get(): Failure
}
