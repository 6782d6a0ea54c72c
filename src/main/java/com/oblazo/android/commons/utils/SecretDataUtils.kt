package com.oblazo.android.commons.utils

/**
 * Handling of the key the server gives for sending data encrypted.
 */
class SecretDataUtils {

    /** The key's base64 body: PEM header and footer lines and all white space removed. */
    fun cleanKey(key: String): String =
        key.replace(Regex("-----(BEGIN|END) [A-Z ]+-----"), "")
            .replace(Regex("\\s"), "")
}
