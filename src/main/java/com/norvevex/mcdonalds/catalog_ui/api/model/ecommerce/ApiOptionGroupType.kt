/*
 * Maps the upper-case type strings in option-group JSON onto Kotlin constants, for example
 * "CANADD" decodes to CanAdd.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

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

    @SerializedName("CONDIMENT")
    Condiments
}
