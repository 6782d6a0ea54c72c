/*
 * Names the two variants of the thank-you page: general and contact info.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

enum class ThankYouPageState {
    General,
    ContactInfo,
}
