/*
 * Starts Clarity session analytics for the given Context when init is called, using a project id
 * passed through a ClarityConfig.
 */
package com.norvevex.mcdonalds.analytics_ui.handlers

import android.content.Context
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig

class ClarityAnalyticsHandler(private val context: Context) {

    /* Inicializamos Clarity.*/
    fun init() {

        val config = ClarityConfig(
            projectId = "YOUR_CLARITY_PROJECT_ID"
        )
        Clarity.initialize(context, config)
    }
}
