/*
 * Holds private base URLs for a device API and an inbox API.
 */
package com.norvevex.mcdonalds.push_notification_ui.datasource_imp

private const val OBLAZO_DEVICE_URL = "https://eu2.device-api.oblazo.com/v1"

private const val OBLAZO_INBOX_URL = "https://eu2.inbox-api.oblazo.com/v1"
