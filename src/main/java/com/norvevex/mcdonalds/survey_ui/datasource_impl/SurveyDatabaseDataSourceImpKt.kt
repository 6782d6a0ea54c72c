/*
 * Holds the age limit for stored rating results.
 */
package com.norvevex.mcdonalds.survey_ui.datasource_impl

/**
 * Equals 604,800,000 milliseconds.
 */
const val ONE_WEEK_IN_MILLIS = 7 * 24 * 60 * 60 * 1000L
