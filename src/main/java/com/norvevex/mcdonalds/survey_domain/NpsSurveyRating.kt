/*
 * NPS kind of SurveyFeedback with no added members; text fields default to emptyString(), and
 * category and rate default to null.
 */
package com.norvevex.mcdonalds.survey_domain

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class NpsSurveyRating (
    override val os: String = emptyString(),
    override val device: String = emptyString(),
    override val version: String = emptyString(),
    override val email: String = emptyString(),
    override val comment: String = emptyString(),
    override val category: String? = null,
    override val rate: String? = null
): SurveyFeedback(os, device, version, email, comment, category, rate)
