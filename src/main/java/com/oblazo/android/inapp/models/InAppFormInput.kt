/*
 * Describes one form field parsed from JSON. Keys that are absent keep the defaults, which are
 * null, or false for the two flags. toString writes the fields back as JSON under the same keys.
 */
package com.oblazo.android.inapp.models

import org.json.JSONObject

class InAppFormInput(
        var id: String? = null,
        var name: String? = null,
        var type: InAppFormType? = null,
        var required: Boolean = false,
        var sendToCustomer: Boolean = false) {

    constructor(jsonObject: JSONObject?) : this(){
        jsonObject?.let {
            if (it.has(ID)){
                id = jsonObject.getString(ID)
            }
            if (it.has(NAME)){
                name = jsonObject.getString(NAME)
            }
            if (it.has(TYPE)){
                val stringType = jsonObject.getString(TYPE)
                // An unknown type string throws NoSuchElementException from InAppFormType.from.
                // This is not a JSONException, so the catch in InAppForm does not stop it.
                type = InAppFormType.from(stringType)
            }
            if (it.has(REQUIRED)){
                required = jsonObject.getBoolean(REQUIRED)
            }
            if (it.has(SEND_TO_CUSTOMER)){
                sendToCustomer = jsonObject.getBoolean(SEND_TO_CUSTOMER)
            }
        }
    }

    override fun toString(): String {
        val json = JSONObject()

        id?.let {json.put(ID, it)}
        name?.let {json.put(NAME, it)}
        type?.let {json.put(TYPE, it)}
        // Both flags are always written, even when they are false.
        json.put(REQUIRED, required)
        json.put(SEND_TO_CUSTOMER, sendToCustomer)

        return json.toString()
    }

    companion object {
        private var ID = "id"
        private var NAME = "name"
        private var TYPE = "type"
        private var REQUIRED = "required"
        private var SEND_TO_CUSTOMER = "sendToCustomer"
    }

}
