package com.torravio.mcdonalds.core.utils

import java.util.Locale

/** The language of the device, as its ISO 639 code (for example "pt" or "es"). */
fun retrieveDeviceLanguage(): String = Locale.getDefault().language
