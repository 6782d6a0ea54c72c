package com.valrenix.payments.features.enrollment.ui

/**
 * Intent extra key read by the enrollment activity.
 */
internal const val ACTIVITY_PARAM_SHOW_ENROLLMENT_STATUS_ONLY = "activity_param_show_enrollment_status_only"

internal const val ACTIVITY_PARAM_SHOW_ENROLLMENT_STATUS_SCREEN = "activity_param_show_enrollment_status_screen"

private const val PACKAGE_NAME_NUPAY = "com.nu.production"
