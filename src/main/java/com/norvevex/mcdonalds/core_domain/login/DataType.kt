/*
 * Enumerates login data sources, each with a lowercase string tag; Serializable.
 */
package com.norvevex.mcdonalds.core_domain.login

import java.io.Serializable

enum class DataType(val type: String) : Serializable {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    DATABASE("database"),
}
