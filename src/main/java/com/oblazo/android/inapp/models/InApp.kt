package com.oblazo.android.inapp.models

/**
 * An in-app message campaign as the server identifies it: its id and the version of its content.
 */
class InApp(val inAppId: Int, val version: Int)
