/*
 * Implements AppliveryManager with an init that accepts the Application and does nothing with it.
 */
package com.torravio.mcdonaldsbr.applivery

import android.app.Application
import com.torravio.mcdonaldsbr.handlers.applivery.AppliveryManager

class AppliveryManagerImp : AppliveryManager {
    override fun init(app: Application) {
        // Intentionally does nothing
    }
}
