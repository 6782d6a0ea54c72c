/*
 * Holds app and clientToken as mutable, nullable strings, with no Gson name annotations.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiAppCustomerData(
    var app: String?,
    var clientToken: String?
)
