package com.norvevex.mcdonalds.survey_ui.ui.csat

/**
 * Variants of the final thank-you screen.
 */
internal enum class ThankYouPageState {
    General,
    ContactInfo,
}
