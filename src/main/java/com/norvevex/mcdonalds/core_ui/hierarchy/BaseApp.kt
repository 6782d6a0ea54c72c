/*
 * Abstract Application subclass that declares no members of its own.
 */
package com.norvevex.mcdonalds.core_ui.hierarchy

import android.app.Application

abstract class BaseApp: Application()
