/*
 * Mutable in-memory holder of one flag, which is false until a caller sets it.
 */
package com.norvevex.mcdonalds.configuration_domain.cache

class DeeplinkCache(var isDeeplinkOpened: Boolean = false) {
}
