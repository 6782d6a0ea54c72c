/*
 * Typed response wrapper whose payload is a list of ApiCategory.
 */
package com.torravio.mcdonalds.core.network.entities.response.products

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCategoriesResponse : BaseApiResponse<List<ApiCategory>>()
