/*
 * Host contract for navigating to a deeplink scheme, which also inherits everything TokensOwner
 * declares.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface DeeplinkNavigatorOwner: TokensOwner {
    fun navigateToDeeplink(scheme: String)
}
