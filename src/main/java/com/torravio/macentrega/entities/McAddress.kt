/*
 * Flat, mutable copy of an Android Address in which every field is nullable except latitude and
 * longitude, which default to 0.0.
 */
package com.torravio.macentrega.entities

import android.location.Address

data class McAddress(
        var mAddressLines: String? = null,
        var mAdminArea: String? = null,
        var mSubAdminArea: String? = null,
        var mLocality: String? = null,
        var mSubLocality: String? = null,
        var mThoroughfare: String? = null,
        var mSubThoroughfare: String? = null,
        var mPremises: String? = null,
        var mPostalCode: String? = null,
        var mCountryCode: String? = null,
        var mCountryName: String? = null,
        var mLatitude: Double = 0.0,
        var mLongitude: Double = 0.0,
        var mPhone: String? = null,
        var mUrl: String? = null
) {
    companion object {
        /**
         * Delegates to the Address extension, so both entry points build identical objects.
         */
        fun toMcAddress(address: Address): McAddress = address.toMcAddress()
    }

    /**
     * Joins street, number, sublocality, locality (or admin area) and postal code with single
     * spaces; null parts become empty, so an all-null address yields four spaces.
     */
    override fun toString(): String {
        return StringBuilder()
                .append(mThoroughfare ?: "").append(' ')
                .append(mSubThoroughfare ?: "").append(' ')
                .append(mSubLocality ?: "").append(' ')
                .append(mLocality ?: mAdminArea ?: "").append(' ')
                .append(mPostalCode ?: "")
                .toString()
    }
}
