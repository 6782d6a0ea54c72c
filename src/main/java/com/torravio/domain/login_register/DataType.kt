/*
 * Enumerates three data sources, each with a lowercase string value, as a Serializable enum.
 */
package com.torravio.domain.login_register

import java.io.Serializable

enum class DataType(val type: String) : Serializable {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    DATABASE("database")
}
