/*
 * Builds a header value by appending versionName, cut at its first space, to appSdk: "2.4.1 beta"
 * gives appSdk + "2.4.1".
 */
package com.norvevex.mcdonalds.core_domain.api.header

fun provideXAppSdk(versionName: String, appSdk: String): String {
    return if (versionName.contains(" ")) {
        val version = versionName.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        "$appSdk$version"
    } else {
        "$appSdk$versionName"
    }
}
