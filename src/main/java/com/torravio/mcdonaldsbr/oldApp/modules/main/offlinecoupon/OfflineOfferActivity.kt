/*
 * Shows a full-screen offline image. open starts the activity and stores a callback in the
 * companion. Each time the activity restarts, it checks connectivity; if online, it runs the
 * callback and closes. Back presses do nothing, so the screen stays until the connection returns.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.offlinecoupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonaldsbr.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OfflineOfferActivity : Hilt_OfflineOfferActivity() {


    @Inject
    lateinit var connectionUtils: ConnectionUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offlineoffer)

        val iv_offline_offer = findViewById<ImageView>(R.id.iv_offline_offer)
        iv_offline_offer.setImageResource(R.drawable.bg_cart)

    }

    /**
     * The check runs only on restart, not on first display, so it happens after the user leaves
     * and returns.
     */
    override fun onRestart() {
        super.onRestart()

        checkConnection()
    }


    private fun checkConnection() {
        if (connectionUtils.hasInternetConnection()) {
            onConnectionRestored()
            finish()
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled while offline
    }

    companion object Factory{

        /**
         * One static slot is shared by all instances, and each open call overwrites it.
         */
        private lateinit var onConnectionRestored: () -> Unit

        fun  open(
            activity: Activity?,
            onConnectionRestored: () -> Unit) {

            activity?.run {
                startActivity(
                    Intent(this, OfflineOfferActivity::class.java)
                )
            }
            // The callback is stored even when activity is null and nothing is started.
            Factory.onConnectionRestored = onConnectionRestored
        }
    }
}
