package com.norvevex.mcdonalds.core_ui.compose.widgets.help

import android.net.Uri

/**
 * The support chat's URL with the customer's mcId added as its mcId query parameter; without an mcId the URL as
 * it is.
 */
fun chatSupportUriAppendMcId(url: String, mcId: String?): String =
    if (mcId.isNullOrBlank()) url
    else Uri.parse(url).buildUpon().appendQueryParameter("mcId", mcId).build().toString()
