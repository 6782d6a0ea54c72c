/*
 * Builds a snapshot of the device's registration data from stored push preferences, Build
 * constants, the telephony service and package info, and converts it to and from JSON. The Context
 * constructor fills every field from the live environment. The String and JSONObject constructors
 * do that first and then overlay values parsed from JSON. updatePreferencesDevice compares a new
 * snapshot with the one stored in preferences and copies the differing values into a freshly
 * loaded Device. toJson produces the outgoing payload, and deviceCallback builds a smaller object
 * of id, enabled flag and external apps.
 */
package com.oblazo.android.models

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.oblazo.android.commons.models.CoreDevice
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.commons.utils.Utils
import com.oblazo.android.utils.DeviceUtils
import com.oblazo.android.utils.PushPreferenceUtils
import java.io.Serializable
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fields such as platform, osVersion, locale, timeOffset and enabled are not declared here and are
 * inherited from CoreDevice.
 */
class Device: CoreDevice, Serializable {

    companion object {
        private const val TAG = "[IND]Device"

        /**
         * These keys are shared by the JSON parsers and by toJson/deviceCallback, so renaming one
         * changes both the read and the write side.
         */
        private const val JSON_DEVICE_ID = "deviceId"
        private const val JSON_PUSH_TOKEN = "pushToken"
        private const val JSON_EXTERNAL_APPS = "externalApps"

        /**
         * Method to build the device data for callback
         * @param context
         */
        fun deviceCallback(context: Context?): JSONObject {
            // The stored external apps string is parsed into a JSONArray. If parsing fails, the
            // warning is logged and the object is returned with only deviceId and enabled.
            val log = Log(TAG, context)
            val data = JSONObject()
            data.put(JSON_DEVICE_ID,  PushPreferenceUtils.getDeviceId(context))
            data.put("enabled",  PushPreferenceUtils.getDeviceEnabled(context))
            try {
                if (PushPreferenceUtils.getExternalApps(context) != null) {
                    val array = JSONArray(PushPreferenceUtils.getExternalApps(context))
                    data.put(JSON_EXTERNAL_APPS, array)
                }
            } catch (e: NullPointerException) {
                log.w(e.localizedMessage).writeLog()
                e.printStackTrace()
            } catch (e: Exception) {
                log.w(e.localizedMessage).writeLog()
                e.printStackTrace()
            }
            return data
        }

        /**
         * Method to get device id from JSON device
         * @param json JSON object with information
         * @return deviceId in JSON or null
         */
        fun getDeviceIdFromJson(json: JSONObject): String? {
            // The has check keeps getString from throwing JSONException when the key is absent, so
            // a missing key yields null.
            return if (json.has(JSON_DEVICE_ID)) {
                json.getString(JSON_DEVICE_ID)
            } else {
                null
            }
        }

        fun updatePreferencesDevice(context: Context, newDevice: Device, status: Int): Device {
            // Device(context, "") delegates to this(context), so deviceSend starts fully loaded
            // from the current environment and preferences; the empty string makes the JSON step
            // return at once.
            val deviceSend = Device(context, "")
            var isExternalApp = false
            try {
                var deviceCurrent = Device(context, "")
                // When no device JSON is stored, nothing is compared and deviceSend is returned as
                // loaded.
                val finalDeviceCurrent = PushPreferenceUtils.getDeviceJson(context)
                if(finalDeviceCurrent != null) {
                    // deviceCurrent is rebuilt from the stored JSON, so its fields are environment
                    // values overridden by whatever keys the stored JSON contains.
                    deviceCurrent = Device(context, finalDeviceCurrent)
                    if(newDevice.pushToken != deviceCurrent.pushToken) {
                        deviceSend.pushToken = newDevice.pushToken
                    }
                    if(newDevice.platform != deviceCurrent.platform) {
                        deviceSend.platform = newDevice.platform
                    }
                    // A null externalCode on newDevice never replaces the current one, unlike the
                    // other fields.
                    if(newDevice.externalCode != null && newDevice.externalCode != deviceCurrent.externalCode) {
                        deviceSend.externalCode = newDevice.externalCode
                    }
                    if(newDevice.timeOffset != deviceCurrent.timeOffset) {
                        deviceSend.timeOffset = newDevice.timeOffset
                    }
                    if(newDevice.timeZone != deviceCurrent.timeZone) {
                        deviceSend.timeZone = newDevice.timeZone
                    }
                    if(newDevice.locale != deviceCurrent.locale) {
                        deviceSend.locale = newDevice.locale
                    }
                    // A status of -1 leaves enabled as loaded, 1 sets it true, and any other
                    // value, such as 0, sets it false.
                    if(status != -1) {
                        deviceSend.enabled = status == 1
                    }
                    if(newDevice.appVersion != deviceCurrent.appVersion) {
                        deviceSend.appVersion = newDevice.appVersion
                    }
                    if(newDevice.deviceType != deviceCurrent.deviceType) {
                        deviceSend.deviceType = newDevice.deviceType
                    }
                    if(newDevice.operator != deviceCurrent.operator) {
                        deviceSend.operator = newDevice.operator
                    }
                    if(newDevice.deviceModel != deviceCurrent.deviceModel) {
                        deviceSend.deviceModel = newDevice.deviceModel
                    }
                    if(newDevice.deviceBrand != deviceCurrent.deviceBrand) {
                        deviceSend.deviceBrand = newDevice.deviceBrand
                    }
                    if(newDevice.osName != deviceCurrent.osName) {
                        deviceSend.osName = newDevice.osName
                    }
                    if(newDevice.productVersion != deviceCurrent.productVersion) {
                        deviceSend.productVersion = newDevice.productVersion
                    }
                    if(newDevice.productName != deviceCurrent.productName) {
                        deviceSend.productName = newDevice.productName
                    }
                    if(newDevice.version != deviceCurrent.version) {
                        deviceSend.version = newDevice.version
                    }
                    // The whole new array is copied as soon as one new id is missing from the
                    // stored list. For example, new [a, b] against stored [a] copies on b, while
                    // new [a] against stored [a, b] copies nothing. If either array is null, no
                    // comparison is made.
                    if (newDevice.externalApps != null && deviceCurrent.externalApps != null) {
                        for (i in newDevice.externalApps!!.indices) {
                            isExternalApp = false
                            for (j in deviceCurrent.externalApps!!.indices) {
                                if (newDevice.externalApps!![i].id == deviceCurrent.externalApps!![j].id) {
                                    isExternalApp = true
                                }
                            }
                            if (!isExternalApp) {
                                deviceSend.externalApps = newDevice.externalApps
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return deviceSend
        }
    }

    /** Device id in oblazo  */
    var deviceId: String? = null

    /** Array of external apps  */
    var externalApps: Array<ExternalApp>? = null

    /** Push token  */
    var pushToken: String? = null

    constructor(context: Context) :super() {
        device(context)
    }

    /**
     * Both JSON constructors delegate to this(context), so environment loading always runs before
     * the JSON overlay; for the JSONObject constructor, device(context) then runs a second time
     * inside device(context, json).
     */
    constructor(context: Context, jsonString: String): this(context) {
        device(context, jsonString)
    }

    constructor(context: Context, json: JSONObject): this(context) {
        device(context, json)
    }


    /**
     * Method to load the current device information
     * @param context Context of app
     */
    fun device(context: Context) {
        val log = Log(TAG, context)
        deviceId = PushPreferenceUtils.getDeviceId(context)
        pushToken = PushPreferenceUtils.getPushToken(context)

        try {
            // Preferences are read only when externalApps is still null, which is always the case
            // on a freshly constructed instance but not on a repeated call.
            if (externalApps == null) {
                if (PushPreferenceUtils.getExternalApps(context) != null) {
                    val array =
                        JSONArray(PushPreferenceUtils.getExternalApps(context))
                    externalApps = ExternalApp.createArrayToPutMethod(context, array)
                }
            }
        } catch (e: JSONException) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        } catch (e: NullPointerException) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        } catch (e: Exception) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
        // The platform label depends on the stored Harmony flag rather than on any runtime check.
        platform = if (PushPreferenceUtils.getHarmonyEnabled(context)) "harmony" else "android"
        version = "5.2.1"
        productName = PushPreferenceUtils.getProductName(context)
        productVersion = PushPreferenceUtils.getProductVersion(context)
        osName = "Android"
        osVersion = Build.VERSION.RELEASE
        // This yields a value such as "13 (SDK:33)".
        osVersion += " (SDK:" + Build.VERSION.SDK_INT + ")"
        // Brand and model are uppercased with the default locale before being stored and compared.
        deviceBrand = Build.BRAND.uppercase(Locale.getDefault())
        deviceModel = Build.MODEL.uppercase(Locale.getDefault())
        // "unknown" stays when the operator name is null or empty, or when getting the telephony
        // service throws.
        operator = "unknown"
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (telephonyManager.networkOperatorName != null && telephonyManager.networkOperatorName != "") {
                operator = telephonyManager.networkOperatorName
            }
        } catch (e: Exception) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
        deviceType =
            if (Utils.isTablet(context)) "tablet" else "mobile"
        try {
            // If the package lookup fails, appVersion keeps whatever value it had before this
            // call.
            appVersion =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        } catch (e: Exception) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
        externalCode = PushPreferenceUtils.getExternalId(context)

        // Locale.toString gives a value such as "en_US".
        if(Locale.getDefault() != null) {
            locale = Locale.getDefault().toString()
        }

        if(TimeZone.getDefault() != null) {
            timeZone = TimeZone.getDefault().id
            // getOffset returns milliseconds for the current instant, including daylight saving,
            // so dividing by 60000 gives minutes; for example, UTC+2 gives 7200000 / 60000 = 120.
            timeOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        }

    }

    /**
     * Method to load the device from JSON info
     * @param context Context of app
     * @param stringJson Info data on json format
     */
    fun device(context: Context, stringJson: String) {
        val log = Log(TAG, context)
        try {
            // An empty string leaves every field at the environment values already loaded by the
            // constructor.
            if (stringJson == "") return
            val data = JSONObject(stringJson)

            if (data.has(JSON_DEVICE_ID)) {
                deviceId = getDeviceIdFromJson(data)
            }

            if (data.has("enabled")) enabled = data.getBoolean("enabled")

            // A non-empty array in the JSON is built with createArrayToPutMethod. Otherwise the
            // stored preference string is used, and each element is built with the
            // ExternalApp(JSONObject) constructor instead.
            if (data.has(JSON_EXTERNAL_APPS) && data.getJSONArray(
                    JSON_EXTERNAL_APPS
                ).length() > 0
            ) {
                externalApps =
                    ExternalApp.createArrayToPutMethod(
                        context,
                        data.getJSONArray(JSON_EXTERNAL_APPS)
                    )
            } else {
                try {
                    if (PushPreferenceUtils.getExternalApps(context) != null) {
                        val array =
                            JSONArray(PushPreferenceUtils.getExternalApps(context))
                        externalApps = Array(array.length()) { i ->
                            ExternalApp(array.getJSONObject(i))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Each key below overrides a field only when present; absent keys keep the environment
            // values.
            if (data.has(JSON_PUSH_TOKEN)) {
                pushToken = data.getString(JSON_PUSH_TOKEN)
            }

            if (data.has("platform")) {
                platform = data.getString("platform")
            }
            if (data.has("version")) {
                version = data.getString("version")
            }
            if (data.has("productName")) {
                productName = data.getString("productName")
            }
            if (data.has("productVersion")) {
                productVersion = data.getString("productVersion")
            }
            if (data.has("osName")) {
                osName = data.getString("osName")
            }
            if (data.has("osVersion")) {
                osVersion = data.getString("osVersion")
            }
            if (data.has("deviceBrand")) {
                deviceBrand = data.getString("deviceBrand")
            }
            if (data.has("deviceModel")) {
                deviceModel = data.getString("deviceModel")
            }
            if (data.has("operator")) {
                operator = data.getString("operator")
            }
            if (data.has("deviceType")) {
                deviceType = data.getString("deviceType")
            }
            if (data.has("appVersion")) {
                appVersion = data.getString("appVersion")
            }
            if (data.has("locale")) {
                locale = data.getString("locale")
            }
            if (data.has("timeZone")) {
                timeZone = data.getString("timeZone")
            }
            if (data.has("timeOffset")) {
                // getInt throws if timeOffset is not numeric. The catch below then skips the rest,
                // so externalCode would not be read.
                timeOffset = data.getInt("timeOffset")
            }
            if (data.has("externalCode")) {
                externalCode = data.getString("externalCode")
            }



        } catch (e: JSONException) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        } catch (e: Exception) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
    }

    /**
     * Method to load the device
     * @param context Context of app
     * @param json json with device information
     */
    fun device(context: Context, json: JSONObject) {
        // The environment is loaded again before the server-style JSON is applied over it.
        device(context)
        val log = Log(TAG, context)
        try {
            if (json.has(JSON_DEVICE_ID)) {
                deviceId = getDeviceIdFromJson(json)
            }
            // The raw array string is persisted, so later device(context) calls and deviceCallback
            // read these external apps from preferences.
            if (json.has(JSON_EXTERNAL_APPS)) {
                externalApps = ExternalApp.createArray(
                    context,
                    json.getJSONArray(JSON_EXTERNAL_APPS)
                )
                PushPreferenceUtils.setExternalApps(
                    context,
                    json.getJSONArray(JSON_EXTERNAL_APPS).toString()
                )
            }
            // The enabled flag is persisted as well, which is what deviceCallback later reports.
            if (json.has("enabled")) {
                enabled = json.getBoolean("enabled")
                PushPreferenceUtils.setDeviceEnabled(context,  enabled)
            }
        } catch (e: JSONException) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        } catch (e: Exception) {
            log.w(e.localizedMessage).writeLog()
            e.printStackTrace()
        }
    }

    /**
     * Method to change the external code
     * @param appKey Application key
     * @param exCode External code
     */
    fun setExternalCode(appKey: String?, exCode: String?) {
        // The field holds the value returned by DeviceUtils.hMac for HmacSHA256, appKey and
        // exCode, so toJson sends that value rather than exCode itself.
        externalCode =
            DeviceUtils.hMac("HmacSHA256", appKey, exCode)
    }

    /**
     * Method to obtain device's JSON
     * @return JSONObject with information
     */
    fun toJson(): JSONObject {
        // deviceId and enabled are not written here; deviceCallback is what carries them.
        val json = JSONObject()
        try {
            // org.json leaves a key out when put is given a null value, so the explicit null
            // checks only make that visible for pushToken, operator and appVersion.
            if (pushToken != null) {
                json.put(JSON_PUSH_TOKEN, pushToken)
            }
            json.put("platform", platform)
            json.put("version", version)
            json.put("productName", productName)
            json.put("productVersion", productVersion)

            json.put("osName", osName)
            json.put("osVersion", osVersion)

            json.put("deviceBrand", deviceBrand)
            json.put("deviceModel", deviceModel)
            if (operator != null) {
                json.put("operator", operator)
            }
            json.put("deviceType", deviceType)

            if (appVersion != null) {
                json.put("appVersion", appVersion)
            }

            json.put("locale", locale)
            json.put("timeZone", timeZone)
            json.put("timeOffset", timeOffset)

        } catch (e: JSONException) {
            // A JSONException here returns early, so neither externalApps nor externalCode is
            // added.
            e.printStackTrace()
            return json
        }
        try {
            // Only the ids are sent; apps with ids 3 and 7 become [3, 7]. An empty array adds no
            // key at all.
            if (externalApps != null && externalApps!!.isNotEmpty()) {
                val array = JSONArray()
                for (app in externalApps!!) {
                    array.put(app.id)
                }
                json.put(JSON_EXTERNAL_APPS, array)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (externalCode != null) {
                json.put("externalCode", externalCode)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Method to get string for device
     * @return String with device information
     */
    override fun toString(): String {
        // If toJson throws, the empty object is kept and "{}" is returned.
        var json = JSONObject()
        try {
            json = toJson()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json.toString()
    }

}
