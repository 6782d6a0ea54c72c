/*
 * Negative sentinel size values for match parent and wrap content.
 */
package com.valrenix.components.models.base

const val MATCH_PARENT_SIZE = -1
const val WRAP_SIZE = -2
