/*
 * Keeps the user on a blocking offline screen until the internet connection returns. open() starts
 * the activity and stores a caller callback in the companion object. Back presses are ignored.
 * When the activity restarts, it checks the connection and, if the connection is back, runs the
 * stored callback and then closes itself.
 */
package com.torravio.mcdonaldsbr.modules.main.offlinecoupon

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
    @Inject lateinit var connectionUtils: ConnectionUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offlineoffer)

        findViewById<ImageView>(R.id.iv_offline_offer)!!.setImageResource(R.drawable.bg_cart)
    }

    override fun onRestart() {
        super.onRestart()

        // The connection is checked again only when the activity comes back after being stopped,
        // not when it is first created.
        checkConnection()
    }

    override fun onBackPressed() {
        // user can't exit offline screen without internet connection
    }

    private fun checkConnection() {
        if (connectionUtils.hasInternetConnection()) {
            notifyConnectionRestored()
            finish()
        }
    }

    companion object Factory {
        /**
         * A single callback is shared by every instance, and each open() replaces it. It is skipped
         * when no open() has set it, and cleared once invoked.
         */
        private lateinit var onConnectionRestored: () -> Unit

        private fun notifyConnectionRestored() {
            if (!::onConnectionRestored.isInitialized) return
            val callback = onConnectionRestored
            // The callback is swapped for an empty lambda before it runs. A second restore, or a
            // call made from inside the callback, then does nothing until open() sets a new one.
            onConnectionRestored = {}
            callback.invoke()
        }

        fun open(
            activity: Activity?,
            onConnectionRestored: () -> Unit
        ) {
            activity?.run {
                val intent = Intent(activity, OfflineOfferActivity::class.java)
                activity.startActivity(intent)
            }
            // The callback is stored even when activity is null and no screen is started.
            this.onConnectionRestored = onConnectionRestored
        }
    }
}
