/*
 * Fixed ids for the two title rows, and id prefixes for schedule and method rows.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

const val ScheduleTitleHeaderItemId = "ScheduleTitleHeaderItemId"
const val MethodTitleHeaderItemId = "MethodTitleHeaderItemId"
const val MethodHeaderItemId = "MethodHeaderItemId"
const val ScheduleHeaderItemId = "ScheduleHeaderItemId"
