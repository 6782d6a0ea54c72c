package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiOptionGroupType {
    @SerializedName("CHOICE")
    Choice,
    @SerializedName("CANADD")
    CanAdd,
    @SerializedName("COMPONENT")
    Component,
    /**
     * The wire string is "COMPO", not "COMBO"; renaming it breaks matching.
     */
    @SerializedName("COMPO")
    Combo,
    @SerializedName("SUGGESTIVE")
    Suggestive
}
