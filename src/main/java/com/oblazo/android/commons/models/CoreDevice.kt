package com.oblazo.android.commons.models

import java.io.Serializable

/**
 * What the server is told about a device: platform and SDK version, the app (product) and OS it
 * runs, brand, model, operator and form factor, the customer's external code, locale and time
 * zone (offset in minutes), and whether it is enabled.
 */
open class CoreDevice : Serializable {
    var platform: String? = null
    var version: String? = null
    var productName: String? = null
    var productVersion: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var deviceBrand: String? = null
    var deviceModel: String? = null
    var operator: String? = null
    var deviceType: String? = null
    var appVersion: String? = null
    var externalCode: String? = null
    var locale: String? = null
    var timeZone: String? = null
    var timeOffset: Int = 0
    var enabled: Boolean = true
}
