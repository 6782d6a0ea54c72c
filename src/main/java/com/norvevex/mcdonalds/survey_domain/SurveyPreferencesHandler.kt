/*
 * Exposes a read-only showNps flag whose value implementations decide.
 */
package com.norvevex.mcdonalds.survey_domain

interface SurveyPreferencesHandler {
    val showNps: Boolean
}
