/*
 * Lists the alignment choices for a container's gravity, which is optional and null by default.
 */
package com.valrenix.components.models.container

enum class ContainerGravity {
    center,
    left,
    right,
    center_vertical,
    center_horizontal,
    top,
    bottom
}
