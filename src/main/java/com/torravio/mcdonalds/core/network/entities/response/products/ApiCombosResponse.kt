/*
 * Typed response wrapper whose payload is a list of ApiCombo.
 */
package com.torravio.mcdonalds.core.network.entities.response.products

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCombosResponse : BaseApiResponse<List<ApiCombo>>()
