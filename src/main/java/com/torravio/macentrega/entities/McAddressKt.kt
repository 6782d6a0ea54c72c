/*
 * Converts an Android Address into an McAddress, copying its fields and storing a one-line
 * space-joined summary in mAddressLines; JvmName fixes the Java-facing class name.
 */
@file:JvmName("McAddressKt")

package com.torravio.macentrega.entities

import android.location.Address

fun Address.toMcAddress(): McAddress {
    val thoroughfare = this.thoroughfare
    val subThoroughfare = this.subThoroughfare
    val subLocality = this.subLocality
    // The admin-area fallback applies only to the summary string.
    val locality = this.locality ?: this.adminArea
    val postalCode = this.postalCode

    val string = StringBuilder()
            .append(thoroughfare ?: "").append(' ')
            .append(subThoroughfare ?: "").append(' ')
            .append(subLocality ?: "").append(' ')
            .append(locality ?: "").append(' ')
            .append(postalCode ?: "")
            .toString()

    // this.locality reads the Address's raw, possibly null value rather than the local fallback.
    return with(this) {
        McAddress(
                string,
                adminArea, subAdminArea, this.locality,
                subLocality, thoroughfare,
                subThoroughfare, premises,
                postalCode, countryCode,
                countryName, latitude, longitude,
                phone, url
        )
    }
}
