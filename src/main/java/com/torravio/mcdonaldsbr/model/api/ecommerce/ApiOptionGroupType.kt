/*
 * Lists the option group kinds. Gson reads and writes the upper-case annotated strings rather than
 * the constant names, and an unknown string becomes null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiOptionGroupType {
    @SerializedName("CHOICE")
    Choice,
    @SerializedName("CANADD")
    CanAdd,
    @SerializedName("COMPONENT")
    Component,
    @SerializedName("COMBO")
    Combo,
    @SerializedName("SUGGESTIVE")
    Suggestive
}
