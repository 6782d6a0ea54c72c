package com.torravio.mcdonaldsbr.handlers.utils

import com.torravio.mcdonalds.core.utils.checkServerVersionIsGreaterThan as isGreaterThan

/**
 * True when the server's dotted version is above the saved one (see the core rule it uses).
 */
fun checkServerVersionIsGreaterThan(serverVersion: String?, savedVersion: String?): Boolean =
    isGreaterThan(serverVersion, savedVersion)
