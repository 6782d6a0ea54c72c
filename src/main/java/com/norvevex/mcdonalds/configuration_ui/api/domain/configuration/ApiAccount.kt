/*
 * Gson model of account setting flags; fields absent from the JSON stay null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiAccount(
	@SerializedName("changeEmail")
	val changeEmail: Boolean? = null,

	@SerializedName("lockPhoneChange")
	val lockPhoneChange: Boolean? = null
)
