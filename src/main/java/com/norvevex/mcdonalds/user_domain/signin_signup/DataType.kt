/*
 * Names three sign-in sources, each carrying a fixed lowercase string tag.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import java.io.Serializable

enum class DataType (val type: String): Serializable {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    DATABASE("database");

}
