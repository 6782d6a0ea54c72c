package com.torravio.mcdonaldsbr.di_old.modules

/**
 * The X-app-version header value: the platform prefix followed by the SDK version, for example
 * "ANDROID_3.5.1".
 */
fun provideXAppSdk(version: String, platformPrefix: String): String = platformPrefix + version
