/*
 * Declares the calls that make a coupon from an action string, or a notification from title,
 * message, action link, media URL and sound.
 */
package com.torravio.mcdonalds.core.domain.actions

interface ActionNotificationExecutor {
    fun generateCoupon(action: String)
    fun manageNotification(title: String, message: String, action: String, mediaUrl: String, sound: String)
    fun sendNotificationFromNotificationGenerator(title: String, message: String, actionLink: String, mediaUrl: String, sound: String)
}
