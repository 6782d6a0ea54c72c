package com.torravio.mcdonaldsbr.domain.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// parses json into T, keeping the generic type information through a TypeToken
private inline fun <reified T> Gson.fromJson(json: String): T {
  // The anonymous TypeToken subclass captures the full reified type, so generic targets like
  // List<Foo> keep their element type instead of erasing to raw maps.
  return fromJson<T>(json, object: TypeToken<T>(){}.type)
}
