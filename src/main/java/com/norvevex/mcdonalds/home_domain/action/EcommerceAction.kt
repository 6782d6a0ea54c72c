/*
 * A closed set of ecommerce actions: run a deeplink string or show the walkthrough.
 */
package com.norvevex.mcdonalds.home_domain.action

sealed class EcommerceAction {
    data class ExecuteDeeplink(val deeplink: String) : EcommerceAction()
    data object ShowWalkThrough : EcommerceAction()
}
