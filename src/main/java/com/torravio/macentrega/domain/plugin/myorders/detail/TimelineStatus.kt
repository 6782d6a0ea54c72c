/*
 * Per-step display states; setStep maps each to marker, line and text colours.
 */
package com.torravio.macentrega.domain.plugin.myorders.detail

enum class TimelineStatus {
  INACTIVE,
  ACTIVE,
  COMPLETED,
  FINISHED
}
