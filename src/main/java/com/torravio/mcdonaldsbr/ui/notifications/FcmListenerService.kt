/*
 * Receives Firebase Cloud Messaging callbacks. New registration tokens are logged and passed both
 * to AppsFlyer uninstall tracking and to the Marketing Cloud push module. Incoming messages are
 * split by origin: Marketing Cloud pushes go to that SDK's push manager. Any other message with a
 * data payload is read into a JSONObject, and its fields are handed to the injected
 * ActionNotificationExecutor.
 */
package com.torravio.mcdonaldsbr.ui.notifications

import com.appsflyer.AppsFlyerLib
import com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class FcmListenerService : Hilt_FcmListenerService() {

    /**
     * Injected by Hilt and used only for pushes that are not from Marketing Cloud and carry a
     * non-empty alert.
     */
    @Inject lateinit var actionNotificationExecutor: ActionNotificationExecutor

    companion object {
        const val DEFAULT_SOUND = "custom.caf"
        /**
         * Data key for the action value; when the key is absent, the action falls back to the
         * messaging event string in ACTION.
         */
        const val PUSH_ACTION = "_od"
        private const val ACTION = "com.google.firebase.MESSAGING_EVENT"
        private const val PUSH_TITLE = "title"
        private const val PUSH_DESCRIPTION = "alert"
        private const val PUSH_IMAGE = "_mediaUrl"
        private const val PUSH_SOUND = "sound"
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Timber.d("TokenPush: $refreshedToken")
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, refreshedToken)
        // The token reaches the Marketing Cloud push module through the callbacks of requestSdk
        // and mp, not directly.
        SFMCSdk.requestSdk { sfmcSdk ->
            sfmcSdk.mp { pushModule ->
                pushModule.pushMessageManager.setPushToken(refreshedToken)
            }
        }
    }



    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { pushModule ->
                    pushModule.pushMessageManager.handleMessage(remoteMessage)
                }
            }
        } else {
            try {
                // Messages with an empty data map are ignored here and produce no notification.
                if (remoteMessage.data.isNotEmpty()) {
                    Timber.d("Message data payload: ${remoteMessage.data}")
                    val json = JSONObject(remoteMessage.data as Map<*, *>)
                    Timber.d(json.toString())
                    // Missing keys become empty strings, except action and sound, which fall back
                    // to ACTION and DEFAULT_SOUND; e.g. data {alert=Oi} gives title "", image "",
                    // action ACTION and sound custom.caf.
                    val alert = if (json.has(PUSH_DESCRIPTION)) json.getString(PUSH_DESCRIPTION) else ""
                    val image = if (json.has(PUSH_IMAGE)) json.getString(PUSH_IMAGE) else ""
                    val action = if (json.has(PUSH_ACTION)) json.getString(PUSH_ACTION) else ACTION
                    val title = if (json.has(PUSH_TITLE)) json.getString(PUSH_TITLE) else ""
                    val sound = if (json.has(PUSH_SOUND)) json.getString(PUSH_SOUND) else DEFAULT_SOUND
                    // A notification is passed on only when both the sender and the alert are
                    // non-empty, so a push with no alert is dropped.
                    if (!remoteMessage.from!!.equals("", ignoreCase = true) &&
                        !alert.equals("", ignoreCase = true)
                    ) {
                        actionNotificationExecutor.manageNotification(
                            title,
                            alert,
                            action,
                            image,
                            sound
                        )
                    }
                }
            } catch (e: JSONException) {
                // A value that JSONObject rejects is only logged, and the message is dropped.
                e.printStackTrace()
            }
        }
    }
}
