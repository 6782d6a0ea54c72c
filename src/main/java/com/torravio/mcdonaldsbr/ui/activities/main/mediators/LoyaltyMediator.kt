package com.torravio.mcdonaldsbr.ui.activities.main.mediators

/**
 * Delay in milliseconds, 10000 meaning ten seconds, before a loader retry.
 */
const val BACK_OFF_LOADER_DELAY: Long = 10000
