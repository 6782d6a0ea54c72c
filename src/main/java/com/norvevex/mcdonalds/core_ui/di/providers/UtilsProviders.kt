package com.norvevex.mcdonalds.core_ui.di.providers

// Only the first space-separated token of the version is reported
fun provideXAppSdk(): String = with("4.1.0") {
    // With "4.1.0" this takes the else branch and gives "ANDROID_4.1.0"; "4.1.0 beta" would give
    // "ANDROID_4.1.0".
    if (contains(" ")) {
        val versionItems = split(" ".toRegex()).dropLastWhile { it.isEmpty() }
        "ANDROID_${versionItems.toTypedArray()[0]}"
    } else {
        "ANDROID_$this"
    }
}
