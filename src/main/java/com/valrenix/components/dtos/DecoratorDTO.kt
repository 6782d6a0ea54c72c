/*
 * Gson model that maps each visual state to an optional StateDecoratorDTO, and every state
 * defaults to null.
 */
package com.valrenix.components.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class DecoratorDTO (
    @SerializedName("active")
    val active: StateDecoratorDTO? = null,
    @SerializedName("disabled")
    val disabled: StateDecoratorDTO? = null,
    @SerializedName("selected")
    val selected: StateDecoratorDTO? = null,
    @SerializedName("pressed")
    val pressed: StateDecoratorDTO? = null,
    @SerializedName("focused")
    val focused: StateDecoratorDTO? = null,
    @SerializedName("error")
    val error: StateDecoratorDTO? = null
)
