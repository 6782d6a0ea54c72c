/*
 * Gives a concrete data class for a radio group: it overrides the base's radioPosition and
 * keySelected together with the container and layout fields, and it adds an RxJava Observable for
 * visibility.
 */
package com.valrenix.components.models.radioGroup

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.ContainerOrientation
import io.reactivex.Observable

/**
 * children and visibility have no defaults and must be passed, though visibility may be null;
 * keySelected starts as null, orientation defaults to vertical and radioPosition defaults to left.
 */
data class StateRadioGroupComponentViewModel constructor(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val orientation: ContainerOrientation = ContainerOrientation.vertical,
    override val children: List<ComponentViewModel>,
    override val radioPosition: SelectionPosition = SelectionPosition.left,
    override val keySelected: String? = null,
    override val decorator: BoxDecorator? = null,
    val visibility: Observable<Boolean>?
) : BaseRadioGroupComponentViewModel()
