package com.torravio.mcdonaldsbr.model.parcelize

import com.norvevex.mcdonalds.core_ui.utils.toJson

/**
 * A parcel or a screen's arguments as the JSON text that a deep link hands to MainActivity; the
 * screen reads it back with fromJson.
 */
fun toJsonString(value: Any): String = value.toJson()
