/*
 * Enumerates the component kinds a definition can name, each tied by @SerializedName to the
 * snake_case string that Gson reads and writes.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated strings, not the constant names, and turns an unknown string into
 * null rather than failing.
 */
enum class RenderType {
    @SerializedName("text")
    TEXT,
    @SerializedName("container")
    CONTAINER,
    @SerializedName("container_vertical")
    CONTAINER_VERTICAL,
    @SerializedName("container_horizontal")
    CONTAINER_HORIZONTAL,
    /**
     * Constant names drop underscores that the JSON keeps, so "edit_text" maps to EDITTEXT and
     * "radio_group" maps to RADIOGROUP.
     */
    @SerializedName("edit_text")
    EDITTEXT,
    @SerializedName("radio_group")
    RADIOGROUP,
    /**
     * The JSON "image" maps to IMAGEVIEW, while "image_res" below is a separate kind.
     */
    @SerializedName("image")
    IMAGEVIEW,
    @SerializedName("span_text")
    SPANTEXT,
    @SerializedName("payment_method_item")
    PAYMENT_METHOD,
    @SerializedName("button")
    BUTTON,
    @SerializedName("web_view")
    WEBVIEW,
    @SerializedName("card_number_edit_text")
    CARD_NUMBER_EDITTEXT,
    @SerializedName("image_res")
    IMAGE_RES,
    @SerializedName("grid_view")
    GRIDVIEW,
    @SerializedName("checkbox")
    CHECKBOX,
    @SerializedName("dropdown")
    DROPDOWN,
    @SerializedName("waiting")
    WAITING,
    @SerializedName("phone_input")
    PHONE_INPUT,
    @SerializedName("separator")
    SEPARATOR,
    @SerializedName("card_expiration_date_edit_text")
    CARD_EXPIRATION_DATE_EDIT_TEXT,
    @SerializedName("card_security_code_edit_text")
    CARD_SECURITY_CODE_EDIT_TEXT,
    @SerializedName("card_payment_method_item")
    CARD_PAYMENT_METHOD_ITEM,
    @SerializedName("installments_dropdown")
    INSTALLMENTS_DROPDOWN
}
