// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

/** Picks the back camera, if there is one. */
fun back(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Back } }

/** Picks the front camera, if there is one. */
fun front(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Front } }

/** Picks the resolution with the most pixels. */
fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.width.toLong() * it.height } }

/** Picks flash on, if the camera has it. */
fun on(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.On } }

/** Picks flash off. */
fun off(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.Off } }
