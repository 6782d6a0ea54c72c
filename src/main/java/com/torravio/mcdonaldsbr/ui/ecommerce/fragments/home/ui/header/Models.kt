/*
 * Constant strings used as header row ids and as id prefixes by the mappers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

const val ScheduleHeaderItemId = "ScheduleHeaderItemId"

const val MethodHeaderItemId = "MethodHeaderItemId"

const val ScheduleTitleHeaderItemId = "ScheduleTitleHeaderItemId"

const val MethodTitleHeaderItemId = "MethodTitleHeaderItemId"
