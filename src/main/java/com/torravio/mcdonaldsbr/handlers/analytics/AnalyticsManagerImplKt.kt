/*
 * Caps screen event names at 40 characters in AnalyticsManagerImpl.setScreenEvent.
 */
package com.torravio.mcdonaldsbr.handlers.analytics

internal const val MAX_NUM_CHAR_NAME = 40
