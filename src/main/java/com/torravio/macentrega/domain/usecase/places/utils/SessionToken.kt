package com.torravio.macentrega.domain.usecase.places.utils

import timber.log.Timber
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date

/**
 * Generates a session token for Google Places requests as the MD5 hex digest of the
 * given class name and the current timestamp. Falls back to the plain string if MD5 is unavailable.
 */
fun generateSessionToken(javaClass: String): String {
  // The timestamp makes tokens differ per call, so each search session gets a new token.
  var result = "$javaClass${Date().time}"
  result = try {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(result.toByteArray())
    digest.digest()
      .asSequence()
      .map { it.toInt() and 0xFF }
      .map { Integer.toHexString(it) }
      .map { if (it.length < 2) "0$it" else it }
      .fold(StringBuilder(), { acu, s -> acu.append(s) })
      .toString()
  } catch (e: NoSuchAlgorithmException) {
    Timber.e(e, "generateSessionToken()")
    result
  }
  return result
}
