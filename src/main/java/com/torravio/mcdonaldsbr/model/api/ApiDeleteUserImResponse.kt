/*
 * Binds BaseApiResponse to Unit, and @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.torravio.mcdonaldsbr.model.api

import androidx.annotation.Keep

@Keep
class ApiDeleteUserImResponse : BaseApiResponse<Unit>()
