/*
 * Where a step sits in the line: first, inner or last, mapped to TimelineView codes.
 */
package com.torravio.macentrega.domain.plugin.myorders.detail

enum class TimelinePosition {
  INITIAL,
  MIDDLE,
  END
}
