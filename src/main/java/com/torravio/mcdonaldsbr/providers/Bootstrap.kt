/*
 * Contract for components that must be set up with the Application.
 */
package com.torravio.mcdonaldsbr.providers

import android.app.Application

interface Bootstrap {
    fun init(app: Application)
}
