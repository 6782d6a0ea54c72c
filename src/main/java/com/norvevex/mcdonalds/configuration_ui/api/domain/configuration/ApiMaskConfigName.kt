/*
 * Field names for mask configs. The JSON strings differ from the constant names, so "Type" reads
 * as TypeDocument and "Phone" as PhoneSuffix.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

enum class ApiMaskConfigName {
    @SerializedName("Type")
    TypeDocument,
    @SerializedName("Document")
    Document,
    @SerializedName("Phone")
    PhoneSuffix
}
