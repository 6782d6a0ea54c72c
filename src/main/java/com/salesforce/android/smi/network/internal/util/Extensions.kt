package com.salesforce.android.smi.network.internal.util

import java.net.URI

internal fun String?.safeToURI(): URI? {
    if (this == null) return null
    return try {
        val containsProtocol = "^.+://.*\$".toRegex().matches(this)
        if (containsProtocol) URI(this) else URI("http://" + this)
    } catch (exception: Exception) {
        null
    }
}
