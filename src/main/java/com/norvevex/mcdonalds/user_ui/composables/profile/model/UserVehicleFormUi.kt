/*
 * Form field state for a vehicle choice: UserFormUi value, error and required flag plus the
 * selected VehicleUser.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserVehicleFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    override val required: Boolean = false,
    val vehicleUser: VehicleUser? = null
): UserFormUi
