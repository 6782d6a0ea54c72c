/*
 * Fixes BaseApiResponse's payload type to a list of ApiCombo.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.products

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiCombosResponse: BaseApiResponse<List<ApiCombo>>()
