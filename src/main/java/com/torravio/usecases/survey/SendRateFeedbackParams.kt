/*
 * Carries the device details, app version and user text needed to send rate feedback.
 */
package com.torravio.usecases.survey

data class SendRateFeedbackParams(
    val sdkVersion: String,
    val deviceModel: String,
    val currentAppVersion: String,
    val message: String,
    val category: String
)
