/*
 * Kinds of option group, read by Gson from upper-case JSON strings such as CHOICE or COMBO. An
 * unrecognised string reads as null.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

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
