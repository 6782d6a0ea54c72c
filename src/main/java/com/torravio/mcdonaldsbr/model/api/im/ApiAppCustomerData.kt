/*
 * Mutable holder of nullable app and clientToken strings, without Gson name annotations.
 */
package com.torravio.mcdonaldsbr.model.api.im

data class ApiAppCustomerData(
    var app: String?,
    var clientToken: String?
)
