/*
 * Declares the container settings shared by container view models: by default no children,
 * vertical orientation, no gravity, zero spacing and no scrolling.
 */
package com.valrenix.components.models.container

import com.valrenix.components.models.base.ComponentViewModel

abstract class BaseContainerComponentViewModel(
    open val children: List<ComponentViewModel> = emptyList(),
    open val orientation: ContainerOrientation = ContainerOrientation.vertical,
    open val gravity: ContainerGravity? = null,
    open val space: Int = 0,
    open val scroll: Boolean = false
) : ComponentViewModel()
