/*
 * Handles notifications through two entry points that take the same five text fields: title,
 * message, action, media and sound. A separate call makes a coupon from an action string.
 */
package com.torravio.mcdonalds.domain.actions

@Suppress("unused")
interface ActionNotificationExecutor {

  fun manageNotification(
    title: String,
    message: String,
    action: String,
    mediaUrl: String,
    sound: String
  )

  fun sendNotificationFromNotificationGenerator(
    title: String,
    message: String,
    actionLink: String,
    mediaUrl: String,
    sound: String
  )

  fun generateCoupon(action: String)
}
