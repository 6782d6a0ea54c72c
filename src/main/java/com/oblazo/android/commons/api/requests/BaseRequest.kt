package com.oblazo.android.commons.api.requests

import android.content.Context
import org.json.JSONObject

/**
 * A request of the SDK's API: the context it is made in, its query string and its JSON body.
 * The request builders fill params and body and return themselves.
 */
open class BaseRequest(var context: Context) {

    /** The query string, without the leading "?"; null when the call has none. */
    var params: String? = null

    /** The JSON body; null for calls without one. */
    var body: JSONObject? = null
}
