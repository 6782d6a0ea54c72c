/*
 * Compares dot-separated version strings part by part as integers, over only as many parts as the
 * shorter string has. Null or empty input gives false in all three checks. Each loop decides at
 * the first part that differs, so trailing parts beyond the shorter string never change the
 * result.
 */
package com.torravio.mcdonalds.core.utils

fun checkServerVersionIsGreaterThan(serverVersion: String?, savedVersion: String?): Boolean{
    if(serverVersion.isNullOrEmpty() || savedVersion.isNullOrEmpty()){
        return false
    }

    val serverArray = serverVersion.split(".")
    val savedArray = savedVersion.split(".")

    // With "1.2.3" against "1.2" only two parts are compared; they match, so the loop ends without
    // a decision.
    for (i in 0 until minOf(serverArray.size, savedArray.size)) {
        // A part that is not an integer, such as "0-beta", makes toInt throw NumberFormatException
        // out of the function.
        if (serverArray[i].toInt() > savedArray[i].toInt()) {
            return true
        } else if (serverArray[i].toInt() < savedArray[i].toInt()) {
            return false
        }
    }

    // Reached when every shared part is equal, so "1.2.3" against "1.2" is not counted as greater.
    return false
}

/**
 * Fails only when the first differing shared part is lower; "1.9" against "1.10" is 9 < 10 and returns false.
 */
fun checkServerVersionIsEqualOrGreaterThan(serverVersion: String?, savedVersion: String?): Boolean{
    if(serverVersion.isNullOrEmpty() || savedVersion.isNullOrEmpty()){
        return false
    }

    val serverArray = serverVersion.split(".")
    val savedArray = savedVersion.split(".")

    // Like the strict check, a higher earlier part stops the loop, so "2.0" against
    // "1.5" returns true.
    for (i in 0 until minOf(serverArray.size, savedArray.size)) {
        if (serverArray[i].toInt() > savedArray[i].toInt()) {
            return true
        } else if (serverArray[i].toInt() < savedArray[i].toInt()) {
            return false
        }
    }

    // Equal shared parts count as equal, so "1.2" against "1.2.9" returns true.
    return true
}

/**
 * Compares by integer value and ignores parts beyond the shorter string, so "1.02" equals "1.2"
 * and "1.2" equals "1.2.5".
 */
fun checkServerVersionIsEqual(serverVersion: String?, savedVersion: String?): Boolean {
    if (serverVersion.isNullOrEmpty() || savedVersion.isNullOrEmpty()) {
        return false
    }

    val serverArray = serverVersion.split(".")
    val savedArray = savedVersion.split(".")

    for (i in 0 until minOf(serverArray.size, savedArray.size)) {
        if (serverArray[i].toInt() != savedArray[i].toInt()) {
            return false
        }
    }

    return true
}
