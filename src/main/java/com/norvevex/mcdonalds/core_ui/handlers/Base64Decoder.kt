package com.norvevex.mcdonalds.core_ui.handlers

import android.util.Base64

/** The bytes of a Base64 text, as the back end encodes its encrypted replies. */
fun String.decodeToByteArray(): ByteArray = Base64.decode(this, Base64.DEFAULT)
