// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.Resolution

/** Resolution choices for a camera, used when switching lens. */
class CameraConfiguration internal constructor(
    val previewResolution: (Iterable<Resolution>.() -> Resolution?)?,
    val photoResolution: (Iterable<Resolution>.() -> Resolution?)?
) {
    class Builder internal constructor() {
        private var previewResolution: (Iterable<Resolution>.() -> Resolution?)? = null
        private var photoResolution: (Iterable<Resolution>.() -> Resolution?)? = null

        fun previewResolution(selector: Iterable<Resolution>.() -> Resolution?): Builder = apply { previewResolution = selector }

        fun photoResolution(selector: Iterable<Resolution>.() -> Resolution?): Builder = apply { photoResolution = selector }

        fun build(): CameraConfiguration = CameraConfiguration(previewResolution, photoResolution)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/** Changes to apply to a running camera. */
class UpdateConfiguration internal constructor(val flashMode: (Iterable<Flash>.() -> Flash?)?) {
    class Builder internal constructor() {
        private var flashMode: (Iterable<Flash>.() -> Flash?)? = null

        fun flash(selector: Iterable<Flash>.() -> Flash?): Builder = apply { flashMode = selector }

        fun build(): UpdateConfiguration = UpdateConfiguration(flashMode)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
