package com.torravio.mcdonaldsbr.handlers.firebase

/**
 * Topic suffix used when no country is known.
 */
const val NO_LOG = "NOLOG"
