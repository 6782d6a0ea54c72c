// Stand-in for the Fotoapparat camera library (not served by any registry here): only the members this app calls.
package io.fotoapparat.capability

import io.fotoapparat.parameter.Flash

/** What the selected camera can do. */
class Capabilities(val flashModes: Set<Flash>)
