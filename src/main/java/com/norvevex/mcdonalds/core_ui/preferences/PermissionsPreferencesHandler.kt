/*
 * Contract for four persisted flags recording which permission prompts have been shown.
 */
package com.norvevex.mcdonalds.core_ui.preferences

interface PermissionsPreferencesHandler {
    var locationPermissionAlertShowed: Boolean
    var locationPermissionsShowedBeforeRetrieveMenus: Boolean
    var backgroundLocationPermissionAlertShowed: Boolean
    var notificationPermissionHasBeenShown: Boolean
}
