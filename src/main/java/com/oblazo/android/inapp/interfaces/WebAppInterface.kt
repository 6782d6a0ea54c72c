/*
 * Exposes native handlers to JavaScript running in a WebView that shows an in-app message; only
 * methods annotated with @JavascriptInterface can be called by page scripts. onClick parses an
 * action, builds its intent and reports success or failure through the optional ShowInAppCallback.
 * submit checks form answers against the form definition, then sends form events and notifies the
 * callback. Each callback call is skipped when the callback is null.
 */
package com.oblazo.android.inapp.interfaces

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface

import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.inapp.Utils.EventUtils
import com.oblazo.android.inapp.Utils.InAppFormUtils
import com.oblazo.android.inapp.Utils.InAppUtils
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppAction
import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppForm

import org.json.JSONException
import org.json.JSONObject

class WebAppInterface
    (
    /** Instantiate the interface and set the context  */
    private val context: Context,
    private val inApp: InApp,
    private val show: ShowInAppCallback?) {

    @JavascriptInterface
    fun onClick (jsonAction: String?) {
        if (jsonAction != null) {
            // A malformed action string throws JSONException here; it is caught and reported
            // through onFail.
            val action = try {
                val jsonObject = JSONObject(jsonAction)
                // get("action") throws JSONException when the key is absent, so a missing action
                // takes the same failure path as malformed JSON.
                InAppAction(jsonObject["action"])
            } catch (e: JSONException) {
                show?.let {
                    it.onFail(inApp.inAppId.toString(), null, "WebAppInterface action error")
                }
                return
            }
            val intent = action.getIntent(context)
            // The last argument is true only for actions of type APP. A false result is reported
            // with a message that differs from the parse failure.
            if (InAppUtils.inAppWasClicked(context, inApp, action, intent,
                            action.type == CoreAction.Type.APP)) {
                show?.let {
                    it.didClicked()
                }
            } else {
                show?.let {
                    it.onFail(inApp.inAppId.toString(), null, "WebAppInterface inAppWasClicked error")
                }
            }
        } else {
            show?.let {
                it.onFail(inApp.inAppId.toString(), null, "WebAppInterface no action")
            }
        }
    }

    @JavascriptInterface
    fun submit(formOptionsString: String?, formResultString: String?,
               customerDataString: String?) {
        // When formOptionsString is null, submit does nothing and no callback is called.
        formOptionsString?.let {
            try {
                val formOptions = InAppForm(JSONObject(it))
                formResultString?.let {
                    val eventErrors: ArrayList<InAppErrorModel> = InAppFormUtils.checkFieldsForm(formOptions, JSONObject(it))
                    // Any validation error returns from submit, so neither the form event nor the
                    // customer data is sent.
                    if (eventErrors.isNotEmpty()) {
                        show?.didFormError(inApp, eventErrors)
                        return@submit
                    } else {
                        EventUtils.sendEventForm(context, inApp, JSONObject(it))
                        show?.didFormSubmit(inApp)
                    }
                }
                // Customer data is sent whenever it is present and validation did not fail,
                // including when formResultString is null.
                customerDataString?.let {
                    EventUtils.sendEventFormToCustomer(context, JSONObject(it))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun showToast(toast: String) {
        // Logs the text from the page at error level.
        Log.e("test oblazo", toast)
    }
}
