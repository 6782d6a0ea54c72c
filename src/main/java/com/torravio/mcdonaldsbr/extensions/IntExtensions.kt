/*
 * Converts integer sizes between pixels and density units using the system display density,
 * truncating any fraction.
 */
package com.torravio.mcdonaldsbr.extensions

import android.content.res.Resources

val Int.dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
