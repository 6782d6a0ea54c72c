/*
 * Lists the sign-in methods that open stores under EXTRA_TYPE_LOGIN.
 */
package com.torravio.mcdonaldsbr.modules.register

enum class TypeLogin {
  FACEBOOK, GOOGLE, EMAIL
}
