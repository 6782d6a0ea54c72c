/*
 * The three header toast kinds that ShowHeaderToast carries to the header's checkToast.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

enum class HeaderToastType {
    TOAST_CLOSED,
    TOAST_DISTANCE,
    TOAST_NO_RIDERS
}
