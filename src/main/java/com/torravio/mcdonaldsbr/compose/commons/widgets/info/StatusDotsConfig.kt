/*
 * Holds one Int per dot position, and the data class gives value equality and copy.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.info

data class StatusDotsConfig(
    val startDotText: Int,
    val middleDotText: Int,
    val endDotText: Int
)
