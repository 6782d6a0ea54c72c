/*
 * A step's place in the timeline, mapped to a line type by TimelineHolderView.
 */
package com.torravio.macentrega.plugin.myorders.detail

enum class TimelinePosition {
    INITIAL,
    MIDDLE,
    END
}
