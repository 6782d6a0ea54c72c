/*
 * Lists how a container lays out its children: vertically, horizontally or stacked.
 */
package com.valrenix.components.models.container

enum class ContainerOrientation {
    vertical,
    horizontal,
    stack
}
