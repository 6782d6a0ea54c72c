/*
 * Declares an initialisation step that receives the Application instance.
 */
package com.torravio.mcdonaldsbr.oldApp.applivery

import android.app.Application

interface AppliveryManager {
    fun init(app: Application)
}
