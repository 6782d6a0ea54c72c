/*
 * Enumerates two kinds of email verification request, EMAIL and DEVICE.
 */
package com.norvevex.mcdonalds.user_domain.user.verification

enum class RequestEmailVerificationType {
    /**
     * Declaration order sets the ordinals, EMAIL 0 and DEVICE 1, so reordering changes them.
     */
    EMAIL,
    DEVICE,
}
