/*
 * Ties three business error kinds to HTTP statuses 401, 403 and 500.
 */
package com.torravio.mcdonalds.core.errors

enum class McDonaldsBusinessErrors(val value: Int) {
    NO_AUTH_EXPIRED(401),
    NO_AUTH_CREDENTIALS(403),
    INTERNAL_SERVER_ERROR(500)
}
