/*
 * Lists the units Gson can read for a show-after value. Only days is known.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

enum class ApiShowAfterCode {
    @SerializedName("days") Days
}
