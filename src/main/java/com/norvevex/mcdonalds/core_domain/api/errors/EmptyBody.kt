/*
 * Singleton network error with code 204 and a fixed empty-body message.
 */
package com.norvevex.mcdonalds.core_domain.api.errors

object EmptyBody : NetworkError(204, "empty body request")
