/*
 * Lists the login methods that RegisterActivity.open stores under EXTRA_TYPE_LOGIN.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.register

enum class TypeLogin {
  FACEBOOK, GOOGLE, EMAIL
}
