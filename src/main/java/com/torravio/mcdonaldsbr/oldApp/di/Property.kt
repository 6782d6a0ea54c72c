/*
 * Holds the string keys that name the app's configuration values.
 */
package com.torravio.mcdonaldsbr.oldApp.di

object Property {

  const val API_URL = "API_URL"
  const val X_API_VERSION = "X_API_VERSION"
  const val X_APP_SDK = "X_APP_SDK"
  const val VERSION_NAME = "VERSION_NAME"

}
