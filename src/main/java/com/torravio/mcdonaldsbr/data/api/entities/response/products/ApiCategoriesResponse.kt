/*
 * Fixes BaseApiResponse's payload type to a list of ApiCategory.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.products

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiCategoriesResponse: BaseApiResponse<List<ApiCategory>>()
