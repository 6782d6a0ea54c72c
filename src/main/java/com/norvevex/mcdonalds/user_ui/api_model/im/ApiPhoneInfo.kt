/*
 * Holds a phone number split into prefix and suffix, with the suffix serialized under the exact
 * key phoneNumberSufix.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

class ApiPhoneInfo(
        @SerializedName("phoneNumberPrefix") val phoneNumberPrefix: String,
        @SerializedName("phoneNumberSufix") val phoneNumberSuffix: String
)
