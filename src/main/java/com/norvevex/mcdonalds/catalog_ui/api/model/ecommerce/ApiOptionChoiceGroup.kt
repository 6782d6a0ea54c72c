/*
 * Enum of option choice groups, each bound by @SerializedName to an uppercase JSON string that
 * Gson uses in both directions.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiOptionChoiceGroup {
    @SerializedName("BONUS")
    Bonus,
    @SerializedName("DESSERT")
    Dessert,
    @SerializedName("DRESSING")
    Dressing,
    @SerializedName("DRINK")
    Drink,
    @SerializedName("MAIN")
    Main,
    @SerializedName("SAUCE")
    Sauce,
    /**
     * The JSON value contains a space.
     */
    @SerializedName("SIDE TOY")
    SideToy,
    @SerializedName("COMBO")
    Combo,
    @SerializedName("SIDE")
    Side,
}
