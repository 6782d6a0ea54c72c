/*
 * Holds per-country settings that Gson reads from a configuration response: service hosts, counts
 * and limits for prompts, phone-verification options and one-time-password parameters. Every
 * property is mutable and all but totpSecretKeyTime are nullable, so callers must handle missing
 * values.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

class ApiCountryConfiguration(

    // Hosts
    @SerializedName("AopMassiveCampaignsHost") var aopMassiveCampaignsHost: String?,
    var aopHost: String?,

    // Thinks Limit
    var couponTimesLimit: Int?,
    var openAppTimesLimit: Int?,
    var orderTimesLimit: Int?,
    var rateDialogEnabled: Boolean?,
    var maxNumTags: Int?,

    // Phone Validation
    var appVerifyPhone: Boolean?,
    var openAppPhoneAlert: Int?,
    var dismissPhoneAlert: Int?,
    var deeplinkWpp: String?,

    // Time Base One Pass
    @SerializedName("TOTP_SECRET_KEY")
    var totpSecretKey: String? = null,
    @SerializedName("TOTP_SECRET_KEY_TIME")
    var totpSecretKeyTime: Int = 0,
    @SerializedName("TOTP_SECRET_KEY_TIMESERVER")
    var totpSecretKeyTimeServer: String? = null,

)
