package com.norvevex.mcdonalds.core_ui.extensions

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest

/**
 * Navigates to the deep link passed in parameter
 *
 * ex: navigateToDeepLink("https://app.example/page/welcome")
 */
fun NavController.navigateToDeepLink(schema: String) {
    // Only a URI is matched, with no action or mime type, so the graph must declare a deep link
    // for this URI.
    val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(Uri.parse(schema)).build()
    navigate(deepLinkRequest)
}
