package com.torravio.mcdonalds.core.utils

/** The crash-report keys of core.logging, under the name this package's Logger uses. */
typealias LogKey = com.torravio.mcdonalds.core.logging.LogKey
