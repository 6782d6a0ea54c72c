/*
 * Enrollment outcomes, each holding the exact string that toEnrollmentState compares against
 * incoming text to pick the constant.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

enum class EnrollmentState(val state: String) {
    EnrollmentStateSucceeded("SUCCEEDED"),
    EnrollmentStateFail("FAIL"),
    EnrollmentStateProcessing("PROCESSING"),
    EnrollmentStateReject("REJECT"),
    EnrollmentStateInternalError("INTERNAL_ERROR"),
    EnrollmentStateCanceledByUser("CANCELED"),
    EnrollmentResultDataState("ENROLLMENT_STATE"),
}
