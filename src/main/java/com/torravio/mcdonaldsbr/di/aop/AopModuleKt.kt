@file:JvmName("AopModuleKt")

package com.torravio.mcdonaldsbr.di.aop

private const val OKHTTP_CONNECTION_TIME = 30L

// Prefixes the version name with appSdk, keeping only the part before the first space
fun provideXAppSdk(versionName: String, appSdk: String): String {
    // Example: ("3.25.0 debug", "ANDROID_") gives "ANDROID_3.25.0"; a name without spaces is
    // appended whole.
    return if (versionName.contains(" ")) {
        // A leading space makes index 0 empty, so the result is just appSdk.
        appSdk + versionName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
    } else {
        appSdk + versionName
    }
}
