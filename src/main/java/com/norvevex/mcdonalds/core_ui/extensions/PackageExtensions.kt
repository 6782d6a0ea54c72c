package com.norvevex.mcdonalds.core_ui.extensions

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

/**
 *  Compat extension for [PackageManager],
 *  Adapt the use of getPackageInfo with Flag or not ,
 *  And adapt the usage if the version of Android is over or below TIRAMISU.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {

    // API 33 brings a long-based flags overload and marks the int one deprecated.
    val packageInfo = if (hasTiramisu33()) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }

    return packageInfo
}
