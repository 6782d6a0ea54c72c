/*
 * Declares one startup hook that receives the Application to initialize against.
 */
package com.norvevex.mcdonalds.core_ui.providers

import android.app.Application

interface Bootstrap {

    fun init(app: Application)
}
