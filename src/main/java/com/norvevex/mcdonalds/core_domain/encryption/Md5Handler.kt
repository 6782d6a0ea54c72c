/*
 * Returns the MD5 digest of the string's bytes in the default charset as 32 lowercase hex digits,
 * padded with zeros because BigInteger drops leading zeros.
 */
package com.norvevex.mcdonalds.core_domain.encryption

import java.math.BigInteger
import java.security.MessageDigest

fun String.toMd5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(this.toByteArray())
    val bigInt = BigInteger(1, digest)
    return bigInt.toString(16)
        .padStart(32, '0')
}
