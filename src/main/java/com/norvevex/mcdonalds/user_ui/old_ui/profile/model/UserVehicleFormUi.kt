/*
 * Holds a vehicle field's state: its text, an optional error, and a VehicleUser that is null by
 * default.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserVehicleFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    val vehicleUser: VehicleUser? = null,
) : UserFormUi
