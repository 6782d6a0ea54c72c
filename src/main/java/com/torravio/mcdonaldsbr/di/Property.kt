/*
 * Holds four string constants, each equal to its own name.
 */
package com.torravio.mcdonaldsbr.di

object Property {

  const val VERSION_NAME = "VERSION_NAME"
  const val API_URL = "API_URL"
  const val X_API_VERSION = "X_API_VERSION"
  const val X_APP_SDK = "X_APP_SDK"
}
