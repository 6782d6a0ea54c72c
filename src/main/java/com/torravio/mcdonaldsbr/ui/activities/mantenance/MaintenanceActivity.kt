/*
 * Shows a maintenance screen that, once opened, replaces the app's whole task, logs a screen-view
 * analytics event when created, and finishes every activity in the task when onBack is called.
 */
package com.torravio.mcdonaldsbr.ui.activities.mantenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    companion object {

        /**
         * Does nothing when context is null. Otherwise CLEAR_TASK with NEW_TASK makes this screen
         * the root of a fresh task, discards the activities already in it, and lets a non-activity
         * context start it.
         */
        fun open(context: Context?) {
            context?.let {
                val mantenanceIntent = Intent(it, MaintenanceActivity::class.java)
                mantenanceIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(mantenanceIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.n_activity_maintenance_layout)
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_MAINTENANCE_SCREEN)
    }

    override fun onBack() {
        finishAffinity()
    }

}
