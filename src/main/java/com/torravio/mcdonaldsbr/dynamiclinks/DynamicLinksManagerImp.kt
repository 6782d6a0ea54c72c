/*
 * Reads a pending app invitation once init is given an activity, and hands its deep link to
 * ActionDispatcher. The GoogleApiClient is auto-managed by that activity, so its connection
 * follows the activity's lifecycle, and connection failures show up as a short toast with the
 * error code.
 */
package com.torravio.mcdonaldsbr.dynamiclinks

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.torravio.mcdonalds.domain.actions.ActionDispatcher
import com.google.android.gms.appinvite.AppInvite
import com.google.android.gms.appinvite.AppInviteInvitationResult
import com.google.android.gms.appinvite.AppInviteReferral
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback

class DynamicLinksManagerImp(private val context: Context, private val actionDispatcher: ActionDispatcher) : DynamicLinksManager,
    GoogleApiClient.OnConnectionFailedListener {

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Toast.makeText(context, "Google Play Services Error: " + connectionResult.errorCode, Toast.LENGTH_SHORT)
            .show();
    }


    override fun init(act: FragmentActivity) {
        // A new client is built on each init call; enableAutoManage ties it to act and sends
        // connection failures to this object.
        val mGoogleApiClient = GoogleApiClient.Builder(context)
            .enableAutoManage(act, this)
            .addApi(AppInvite.API)
            .build();

        // Passing false keeps the API from launching the deep link itself, so the routing is left
        // to goToLink.
        AppInvite.AppInviteApi.getInvitation(mGoogleApiClient, act, false).setResultCallback(object :
            ResultCallback<AppInviteInvitationResult> {
            override fun onResult(result: AppInviteInvitationResult) {
                val status = result.status
                // Only a successful status carries a deep link; any other status dispatches
                // nothing.
                if (status.isSuccess) {
                    val deepLink = AppInviteReferral.getDeepLink(result.invitationIntent);

                    goToLink(deepLink)
                }
            }
        })
    }

    private fun goToLink(deepLink: String) {

        actionDispatcher.executeAction(deepLink, true)
    }

}
