package com.torravio.data.delivery

/**
 * Error text used when a restaurant id is required but absent.
 */
private const val MISSING_PARAMETERS_ERROR = "Restaurant id is mandatory"
