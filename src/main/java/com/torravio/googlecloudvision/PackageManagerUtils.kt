/*
 * Computes a text fingerprint of an installed package's signing certificate. getSignature asks
 * PackageManager for the package's signatures and takes the first one. signatureDigest then hashes
 * it with SHA-1 and hex-encodes the result. Both methods report every failure as null instead of
 * throwing.
 */
package com.torravio.googlecloudvision

import android.content.pm.PackageManager
import android.content.pm.Signature

import com.google.common.io.BaseEncoding

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

class PackageManagerUtils @Inject constructor() {

    /**
     * The result is null when the package is not installed, when its signature array is null or
     * empty, or when the first entry is null. Only the first signature is digested, so any other
     * signers in the array do not affect the result.
     */
    fun getSignature(pm: PackageManager, packageName: String): String? {

        try {
            val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            packageInfo?.signatures?.let {
                if (it.isNotEmpty() && it[0] != null){
                    return signatureDigest(it[0])
                }
                else{
                    return null
                }
            }?: return null

        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }

    }

    // SHA-1 of the signing certificate, as lowercase hex
    private fun signatureDigest(sig: Signature): String? {
        val signature = sig.toByteArray()
        try {
            val md = MessageDigest.getInstance("SHA1")
            val digest = md.digest(signature)
            // A SHA-1 digest is 20 bytes, so a successful result is always a 40-character
            // lowercase hex string.
            return BaseEncoding.base16().lowerCase().encode(digest)
        } catch (e: NoSuchAlgorithmException) {
            return null
        }

    }
}
