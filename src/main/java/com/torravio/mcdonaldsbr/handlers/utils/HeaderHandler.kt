package com.torravio.mcdonaldsbr.handlers.utils

// Only the first space-separated part of the version name is appended
internal fun provideXAppSdk(versionName: String, appSdk: String): String {
    // Example: versionName "2.1.0 beta" with appSdk "sdk-" gives "sdk-2.1.0"; without a space the
    // whole name is appended.
    return if (versionName.contains(" ")) {
        appSdk + versionName.split(Regex(" ")).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
    } else {
        appSdk + versionName
    }
}
