/*
 * Holds a form definition parsed from JSON. The secondary constructor reads an optional form id
 * and an optional array of inputs, and turns each element into an InAppFormInput.
 */
package com.oblazo.android.inapp.models

import com.oblazo.android.commons.utils.Log

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InAppForm(
        var formId: String? = null,
        var inAppInputs: ArrayList<InAppFormInput>? = null
) {
    private val TAG = "[IND]InAppForm"
    private var log: Log? = null

    constructor(jsonObject: JSONObject?) : this(){
        jsonObject?.let {
            try {
                if (it.has(FORMD_ID)){
                    formId = it.getString(FORMD_ID)
                }

                if (it.has(INAPP_INPUTS)) {
                    val array: JSONArray = it.getJSONArray(INAPP_INPUTS)
                    val listInputs = ArrayList<InAppFormInput>()
                    // Array elements that are neither strings nor JSON objects are skipped without
                    // error.
                    for (i in 0 until array.length()) {
                        // Inputs may arrive either as JSON strings or as JSON objects
                        if (array.get(i) is String) {
                            val inputOptions = InAppFormInput(JSONObject(array.get(i).toString()))
                            listInputs.add(inputOptions)
                        } else if (array.get(i) is JSONObject) {
                            val inputOptions = InAppFormInput(array.get(i) as JSONObject)
                            listInputs.add(inputOptions)
                        }
                    }
                    // The list is assigned only after the whole array has parsed. A missing key or
                    // a JSONException inside the loop leaves inAppInputs null, not empty.
                    inAppInputs = listInputs
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private val FORMD_ID = "formId"
        private val INAPP_INPUTS = "inputs"
    }
}
