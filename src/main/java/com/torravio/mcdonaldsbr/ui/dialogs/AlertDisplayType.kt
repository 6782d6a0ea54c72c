/*
 * Names the two permission alerts that can be shown: GPS and notifications.
 */
package com.torravio.mcdonaldsbr.ui.dialogs

enum class AlertDisplayType {
    GPS_ALERT_PERMISSION,
    NOTIFICATION_ALERT_PERMISSION,
}
