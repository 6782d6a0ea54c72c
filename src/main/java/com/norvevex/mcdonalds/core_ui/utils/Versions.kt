/*
 * Builds the app's version label by prefixing the fixed version string with ANDROID-.
 */
package com.norvevex.mcdonalds.core_ui.utils

fun getAndroidVersion(): String = "ANDROID-${getVersionApp()}"

fun getVersionApp(): String = "4.1.0"
