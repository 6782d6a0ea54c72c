/*
 * Wraps one nullable string with no default, so callers must pass it explicitly, even as null.
 */
package com.norvevex.mcdonalds.user_domain.user.verification

data class NextValidationTime(
    val nextValidationAt: String?
)
