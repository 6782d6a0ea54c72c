/*
 * Declares a single initialization hook that receives the Application.
 */
package com.torravio.mcdonaldsbr.handlers.applivery

import android.app.Application

interface AppliveryManager {
    fun init(app: Application)
}
