/*
 * Compares dotted numeric version strings segment by segment and returns true only when the server
 * version is strictly greater.
 */
package com.torravio.mcdonalds.domain.utils

fun checkServerdVersionIsGreaterThan(serverVersion:String?, savedVersion:String?):Boolean{
    if (serverVersion.isNullOrEmpty() || savedVersion.isNullOrEmpty()) {
        return false
    }

    var versionIsGreatherThanSave = false
    val parsingserverVersion = serverVersion.split(".")
    val parsingsavedVersion = savedVersion.split(".")

    var i = 0
    // The first differing segment decides numerically, so "1.10" against "1.9" gives true. An
    // equal shared prefix leaves false.
    while ((i < parsingserverVersion.size) && (i < parsingsavedVersion.size)) {
        // toInt throws NumberFormatException on a non-numeric segment.
        if (parsingserverVersion[i].toInt() > parsingsavedVersion[i].toInt()) {
            versionIsGreatherThanSave = true
            break
        } else if (parsingserverVersion[i].toInt() < parsingsavedVersion[i].toInt()) {
            break
        }
        i++
    }


    return versionIsGreatherThanSave
}
