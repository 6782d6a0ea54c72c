/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed push token is logged and passed to
 * AppsFlyer for uninstall tracking. A data message is copied into a JSONObject, and its alert,
 * media URL, action, title and sound keys are read, with a fallback for any missing key. The
 * values then go to ActionNotificationExecutorImp, which shows the notification. A message with no
 * data, an empty sender or an empty alert shows nothing, and a JSON parsing error is only printed.
 */
package com.torravio.mcdonaldsbr.notifications

import com.appsflyer.AppsFlyerLib
import com.torravio.mcdonaldsbr.actions.ActionNotificationExecutorImp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class FcmListenerService : FirebaseMessagingService() {

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Timber.d("TokenPush: $refreshedToken")
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, refreshedToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            if (remoteMessage.data.isNotEmpty()) {
                Timber.d("Message data payload: ${remoteMessage.data}")
                // A notification-only message has an empty data map and is skipped entirely by the
                // check above.
                val data = JSONObject(remoteMessage.data)
                Timber.d(data.toString())

                val alert = if (data.has(PUSH_DESCRIPTION)) data.getString(PUSH_DESCRIPTION) else ""
                val image = if (data.has(PUSH_IMAGE)) data.getString(PUSH_IMAGE) else ""
                // A missing action falls back to the FCM messaging-event action string, and a
                // missing sound falls back to DEFAULT_SOUND. The other keys fall back to an empty
                // string.
                val action = if (data.has(PUSH_ACTION)) data.getString(PUSH_ACTION) else ACTION
                val title = if (data.has(PUSH_TITLE)) data.getString(PUSH_TITLE) else ""
                val sound = if (data.has(PUSH_SOUND)) data.getString(PUSH_SOUND) else DEFAULT_SOUND

                val from = remoteMessage.from
                val actionNotification = ActionNotificationExecutorImp(this)

                // Both the sender and the alert must be non-empty, so a message that carries only
                // a title or an image shows nothing.
                if (!from!!.equals("", true) && !alert.equals("", true)) {
                    actionNotification.manageNotification(title, alert, action, image, sound)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val ACTION = "com.google.firebase.MESSAGING_EVENT"
        private const val PUSH_DESCRIPTION = "alert"
        private const val PUSH_IMAGE = "_mediaUrl"
        /**
         * Unlike the other keys, PUSH_ACTION and DEFAULT_SOUND are public, so other code can read
         * them.
         */
        const val PUSH_ACTION = "_od"
        private const val PUSH_SOUND = "sound"
        const val DEFAULT_SOUND = "custom.caf"
        private const val PUSH_TITLE = "title"
    }
}
