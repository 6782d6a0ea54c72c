/*
 * Holds private text labels for the device model, app version, email and comment fields.
 */
@file:JvmName("SendRateDialogFeedbackUseCaseKt")

package com.torravio.mcdonalds.domain.usecase.home

private const val DEVICE_MODEL = "Device Model"
private const val APP_VERSION = "App Version"
private const val EMAIL = "Email"
private const val FEEDBACK = "User comment"
