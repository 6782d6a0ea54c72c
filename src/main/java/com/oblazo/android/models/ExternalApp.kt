package com.oblazo.android.models

import android.content.Context
import android.content.pm.PackageManager
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Another app of the customer's that the server asks about: its id and its Android package name
 * ("androidCode"). The device reports the ones installed on it.
 */
class ExternalApp(json: JSONObject) : Serializable {

    val id: Int = json.optInt("id")
    val androidCode: String? = json.optString("androidCode").takeIf { it.isNotEmpty() }

    /** True when the app's package is installed on this device. */
    fun isInstalled(context: Context): Boolean = androidCode?.let {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    } ?: false

    companion object {

        /** Every app of the array the server sent. */
        fun createArray(context: Context, array: JSONArray): Array<ExternalApp> =
            Array(array.length()) { i -> ExternalApp(array.getJSONObject(i)) }

        /** Only the apps of the array that are installed here: the ones a device update sends. */
        fun createArrayToPutMethod(context: Context, array: JSONArray): Array<ExternalApp> =
            createArray(context, array).filter { it.isInstalled(context) }.toTypedArray()
    }
}
