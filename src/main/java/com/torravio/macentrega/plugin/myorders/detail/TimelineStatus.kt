/*
 * A step's state, which setStep turns into marker, line and text colours.
 */
package com.torravio.macentrega.plugin.myorders.detail

enum class TimelineStatus {
    INACTIVE,
    ACTIVE,
    COMPLETED,
    FINISHED
}
