package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(

  val name: String,

  val isActive: Boolean,

  /**
   * List of business hours periods.
   */
  val businessHours: List<BusinessHours>,

  /**
   * Timestamp of the business hours request.
   */
  val requestTimestamp: Long
) {
  /**
   * Checks if the given time falls within any of the business hours.
   *
   * @param time the time to check, defaults to the current time
   *
   * @return true if the time is within business hours, false otherwise
   */
  fun isWithinBusinessHours(time: Long = Date().time): Boolean {
    // An inactive record is never within business hours, whatever its periods say.
    if (isActive) {
      for (hours in businessHours) {
        // Inclusive on both ends: with start 1000 and end 2000, times 1000 and 2000 both match.
        // Overlapping periods are harmless since the first match returns.
        if (time >= hours.startTime && time <= hours.endTime) {
          return true
        }
      }
    }
    // Also reached when the list is empty.
    return false
  }
}
