/*
 * Default upper and lower limits on the number of phone characters.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

const val MAX_PHONE_CHARS_DEFAULT = 20
const val MIN_PHONE_CHARS_DEFAULT = 3
