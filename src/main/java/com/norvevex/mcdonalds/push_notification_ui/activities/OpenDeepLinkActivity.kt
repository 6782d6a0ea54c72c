package com.norvevex.mcdonalds.push_notification_ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage

class OpenDeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            NotificationManager.extractMessage(it)?.run {
                // Only OPEN_DIRECT notifications are handled
                (type() === NotificationMessage.Type.OPEN_DIRECT).doIfTrue { openDeepLink(url()) }
            }
        }
        finish()
    }

    /**
     * Opens the given deep link. It does not do any validation.
     *
     * @param deepLinkUrl containing deep link url
     */
    private fun openDeepLink(deepLinkUrl: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(deepLinkUrl)
        startActivity(intent)
    }
}
