package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass

/**
 * Both bounds are inclusive when checked by BusinessHoursInfo, so a time equal to endTime still
 * counts as open.
 */
@JsonClass(generateAdapter = true)
data class BusinessHours(
  /**
   * Start time in milliseconds since January 1, 1970, 00:00:00.0 UTC
   */
  val startTime: Long,
  /**
   * End time in milliseconds since January 1, 1970, 00:00:00.0 UTC
   */
  val endTime: Long,
)
