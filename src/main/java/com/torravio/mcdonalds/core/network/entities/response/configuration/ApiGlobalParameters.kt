/*
 * Holds the global configuration parameters returned by the server, with Gson filling each
 * property from the JSON key named in its @SerializedName annotation. Several property names
 * differ from their keys: for example, "gpsAlertInHours" fills disabledGpsAlertHours. The fields
 * cover identity manager settings for two separate flows (the plain keys and the "mcentrega"
 * keys), a server maintenance flag, display names, a delivery API host, a banner type and lists of
 * ad unit identifiers. Every property is a var, so values can be changed after parsing.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

class ApiGlobalParameters (

        @SerializedName("gpsAlertInHours")
        var disabledGpsAlertHours: Int = 0,

        @SerializedName("identity_manager_android_url")
        var imUrl: String,

        @SerializedName("identity_manager_android_landing")
        var imLanding: String,

        @SerializedName("identity_manager_android_clientId")
        var imClientId: String,

        @SerializedName("identity_manager_android_callback")
        var imCallback: String,

        @SerializedName("identity_manager_android_appName")
        var imAppName: String,

        @SerializedName("identity_manager_android_clientSecret")
        var imClientSecret: String,

        @SerializedName("identity_manager_mcentrega_android_url")
        var imMeUrl: String,

        @SerializedName("identity_manager_mcentrega_android_clientId")
        var imMeClientId: String,

        @SerializedName("identity_manager_mcentrega_android_clientSecret")
        var imMeClientSecret: String,

        @SerializedName("identity_manager_mcentrega_android_appName")
        var imMeAppName: String,

        @SerializedName("IdPTSurveySuggestOffer")
        var idPTSurveySuggestOffer: String,

        @SerializedName("serverMaintenance")
        var serverMaintenance: Boolean,

        @SerializedName("andGoogleClientId")
        var andGoogleClientId: String,

        @SerializedName("couponsName")
        var couponsName: String,

        @SerializedName("pickUpName")
        var pickUpName: String,

        @SerializedName("mcDeliveryApiHost")
        var mcDeliveryApiHost : String,

        @SerializedName("bannersType")
        var bannersType : String,

        @SerializedName("adManagerAdUnitHome")
        var adManagerAdUnitHome: List<String>,

        @SerializedName("adManagerAdUnitCouponHome")
        var adManagerAdUnitCouponHome: List<String>,

        @SerializedName("adManagerAdUnitCouponList")
        var adManagerAdUnitCouponList: List<String>,

        @SerializedName("adManagerAdUnitHomeInterstitial")
        var adManagerAdUnitHomeInterstitial: List<String>,

        @SerializedName("marketing_cloud_bu")
        var marketingCloudBu : List<String>? = emptyList(),

        var brightnessPermissionDismiss : Int = -1
)
