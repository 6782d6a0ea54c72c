/*
 * Decides whether to show the NPS prompt, based on a date kept in the default shared preferences.
 * Reading showNps changes state. On the first read it stores today's date and returns false. After
 * that it returns true, and stores today again, only once at least 30 days have passed since the
 * stored date, so the next true comes 30 days later.
 */
package com.norvevex.mcdonalds.survey_ui.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.survey_domain.SurveyPreferencesHandler

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class SurveyPreferencesHandlerImpl(
    context: Context
) : SurveyPreferencesHandler {

    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    private val edit = sharedPreferences?.edit()

    override val showNps: Boolean
        get() = checkAndSave()

    private fun checkAndSave(): Boolean {
        val lastTimeRate = sharedPreferences.getString(
            DATE_NPS_SEEN,
            emptyString()
        ) ?: ""
        val endDate = LocalDateTime.now().toLocalDate()
        return when {
            lastTimeRate.isNotBlank() -> {
                val startDate = LocalDate.parse(lastTimeRate, formatter)
                // The count is in whole calendar days. A date stored 29 days ago gives false and
                // stays as it is. A date stored 30 days ago gives true and is replaced with today.
                val daysBetween = ChronoUnit.DAYS.between(startDate, endDate)
                if (daysBetween >= DAYS_TO_CHECK) {
                    save()
                    true
                } else {
                    false
                }
            }

            else -> {
                save()
                false
            }
        }
    }

    private fun save() {
        edit?.putString(DATE_NPS_SEEN, LocalDateTime.now().format(formatter))?.apply()
    }

    companion object {
        /**
         * Both save and parse use this pattern, so changing it makes dates already stored fail to
         * parse.
         */
        private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        private const val DATE_NPS_SEEN = "dateNpsSeen"
        private const val DAYS_TO_CHECK = 30
    }
}
