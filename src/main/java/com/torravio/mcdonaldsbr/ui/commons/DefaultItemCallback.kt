package com.torravio.mcdonaldsbr.ui.commons

/**
 * Returns a payload lambda that ignores both items and yields Unit, never null.
 */
fun<T: Any> EmptyChangedPayload(): (T, T) -> Any = { _, _ -> }
