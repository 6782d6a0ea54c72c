/*
 * Builds the JSON body for posting an in-app form answer. postForm stores the result of createBody
 * in the inherited body field and returns the same request so calls can be chained. createBody
 * combines the device and external ids stored in preferences, the given form JSON, and the
 * in-app's id and version with a platform tag.
 */
package com.oblazo.android.inapp.api.request

import android.content.Context

import com.oblazo.android.commons.api.requests.BaseRequest
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.inapp.models.InApp

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

class InAppFormRequest(context: Context, val inApp: InApp, private val jsonForm: JSONObject?) : BaseRequest(context) {
    companion object {
        private var applicationId: String? = null
        private var topicCodes : ArrayList<String>? = null
    }

    fun postForm(): BaseRequest {
        body = this.createBody()
        return this
    }


    /**
     * Keys whose values are null are left out, not written as null. If a JSONException is thrown,
     * it is printed and the object filled so far is returned.
     */
    private fun createBody (): JSONObject {
        val json = JSONObject()

        try {
            //Add device id
            val deviceId = CorePreferenceUtils.getDeviceId(context)
            if (deviceId != null) {
                json.put("deviceId",  deviceId)
            }

            if (jsonForm != null) {
                json.put("form", jsonForm)
            }

            //Add external id
            val externalId = CorePreferenceUtils.getExternalId(context)
            if (externalId != null) {
                json.put("externalCode",  externalId)
            }
            json.put("inAppId", inApp.inAppId)
            json.put("version", inApp.version)
            // The platform is "harmony" when that preference is enabled and "android" otherwise.
            if (CorePreferenceUtils.getHarmonyEnabled(context)) {
                json.put("platform", "harmony")
            } else {
                json.put("platform", "android")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }
}
