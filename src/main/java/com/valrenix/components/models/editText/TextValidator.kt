/*
 * Holds one validation rule; Gson reads the JSON keys error_message and regex into it.
 */
package com.valrenix.components.models.editText

import com.google.gson.annotations.SerializedName

class TextValidator(
	val type: String = "",
	val value: String = "",
	@SerializedName("error_message")
	val errorMessage: String = "",
	@SerializedName("regex")
	val regex: String = "",
)
