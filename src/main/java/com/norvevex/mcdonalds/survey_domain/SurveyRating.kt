/*
 * Same shape as NpsSurveyRating, with text fields defaulting to emptyString() and nullable
 * category and rate, but a distinct type that code can tell apart.
 */
package com.norvevex.mcdonalds.survey_domain

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class SurveyRating(
    override val os: String = emptyString(),
    override val device: String = emptyString(),
    override val version: String = emptyString(),
    override val email: String = emptyString(),
    override val comment: String = emptyString(),
    override val category: String? = null,
    override val rate: String? = null
): SurveyFeedback(os, device, version, email, comment, category, rate)
