/*
 * Names the screens the survey flow can show, plus None.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

enum class ScreenType {
    None,
    Main,
    Questions,
    ThankYouPage
}
