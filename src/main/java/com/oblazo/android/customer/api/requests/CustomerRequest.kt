package com.oblazo.android.customer.api.requests

import android.content.Context
import com.oblazo.android.commons.api.requests.BaseRequest
import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.utils.CorePreferenceUtils
import java.net.URLEncoder
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds the query string and JSON body for customer API calls; each builder method sets params
 * and/or body on this same instance and returns it.
 */
class CustomerRequest(context: Context): BaseRequest(context){

    //Atributos
    private var fields: JSONObject? = null
    private var channel: Channel? = null
    private var customerId: String? = null
    private var deviceId: String? = null
    private var link    : String? = null
    private var fieldNames: ArrayList<String>? = null


    init{
        // Customer and device ids are read from stored preferences when the request is created, so
        // setters are needed to override them.
        this.customerId = CorePreferenceUtils.getExternalId(context)
        this.deviceId = CorePreferenceUtils.getDeviceId(context)
        this.context = context
    }


    //obtener el customer
    fun getCustomerRequest(): BaseRequest{
        //crear el query
        val customerIQId = createQueryStringCustomerId()
        // A null customerId gives an empty query string, not a missing parameter.
        this.params = customerIQId
        return this
    }

    //put de fields
    fun putCustomerFieldRequest(): BaseRequest{
        //Crear el query string
        val customerIQId = createQueryStringCustomerId()
        this.params = customerIQId

        // creamos el body json
        val body = createBodyJson()
        this.body = body

        return this
    }

    // Post y delete de links
    fun postAndDeleteCustomerLinkRequest(): BaseRequest{

        // creamos el body json
        val body = createBodyJson()
        // No query string is set here, so params keep whatever an earlier call left on this
        // instance.
        this.body = body

        return this
    }

    //delete de fields
    fun deleteCustomerFieldRequest(): BaseRequest{
        //Crear el query string
        val customerIQId = createQueryStringCustomerId()
        this.params = customerIQId

        // creamos el body json
        val body = createDeleteBodyJson()
        this.body = body

        return this
    }

    //get de fields
    fun getCustomerFieldRequest(): BaseRequest{
        //Crear el query string
        val query = createQueryString()
        this.params = query

        return this
    }

    private fun createQueryString(): String{

        var query = ""

        // Query del ID custom.
        query += createQueryStringCustomerId()

        //obtener el query string para la petición
        if(this.fieldNames != null){
            val fieldsCount = fieldNames!!.size

            var fieldsComma = ""
            // Joins names with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c"; an
            // empty list gives "fieldNames=" with no value.
            for (i in 0 until fieldsCount) {
                if (fieldNames!!.size == (i + 1)) {
                    fieldsComma += URLEncoder.encode(fieldNames!![i], "UTF-8")
                } else {
                    fieldsComma += URLEncoder.encode(fieldNames!![i], "UTF-8") + ","
                }
            }

            // Each name is URL encoded before joining, so commas or ampersands inside a name
            // stay part of that name.
            query += "&fieldNames=$fieldsComma"
        }

        //añadir los campos json al query
        val json = this.fields
        if(this.fields != null){
            // The fields JSON is written with its toString() form, URL encoded, into the query.
            query += "&fields=" + URLEncoder.encode(json.toString(), "UTF-8")
        }

        return query
    }

    private fun createQueryStringCustomerId(): String {

        var query = ""

        val customerIQId = this.customerId
        if(customerIQId != null){
            // With no customerId the query starts with "&" when fieldNames or fields follow.
            query += "customerId=$customerIQId"
        }

        return query
    }

    private fun createBodyJson(): JSONObject {

        //Creamos el json de los campos
        var json = JSONObject()
        try {
            if(this.channel != null){
                // customerId, channel and deviceId are only sent when a channel is set; deviceId
                // is omitted when null.
                json.put("customerId", this.customerId)
                json.put("channel", this.channel!!.type)
                if(this.deviceId != null) json.put("deviceId", this.deviceId)
            }
            // JSONObject.put with a null value removes the key, so a null link is left out of the
            // body.
            json.put("link", this.link)
            // When fields are set they replace the whole body, dropping customerId, channel,
            // deviceId and link built above.
            this.fields?.let { fields ->
                json = fields
            }

        } catch (e: JSONException) {
            // A JSON error is only logged; the request goes ahead with whatever was built before
            // it.
            e.printStackTrace()
        }

        return json
    }

    private fun createDeleteBodyJson(): JSONObject{

        //Creamos el json para el delete segun el formato establecido
        val json = JSONObject()
        val array = JSONArray()

        try {
            if(this.fieldNames != null){
                val fieldsCount = this.fieldNames!!.size
                for (i in 0 until fieldsCount) {
                    array.put(this.fieldNames!![i])
                }
            }
            // The fields key is always present; with no fieldNames it holds an empty array.
            json.put("fields", array)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return json
    }


    fun getCustomerId(): String? {
        return customerId
    }

    fun setCustomerId(customerId: String?) {
        this.customerId = customerId
    }

    fun getDeviceId(): String? {
        return deviceId
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun getFields(): JSONObject? {
        return fields
    }

    fun setFields(fields: JSONObject?) {
        this.fields = fields
    }

    fun getChannel(): Channel? {
        return channel
    }

    fun setChannel(channel: Channel?) {
        this.channel = channel
    }

    fun getLink(): String? {
        return link
    }

    fun setLink(link: String?) {
        this.link = link
    }

    fun getFieldNames(): ArrayList<String>? {
        return fieldNames
    }

    fun setFieldNames(fieldNames: ArrayList<String>?) {
        this.fieldNames = fieldNames
    }


}
