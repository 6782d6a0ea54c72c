/*
 * Binds the shared base response wrapper to a list of ApiProduct.
 */
package com.torravio.mcdonalds.core.network.entities.response.products

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiProductsResponse: BaseApiResponse<List<ApiProduct>>()
