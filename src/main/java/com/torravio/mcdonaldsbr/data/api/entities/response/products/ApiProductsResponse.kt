/*
 * Response wrapper whose payload is a list of ApiProduct.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.products

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiProductsResponse : BaseApiResponse<List<ApiProduct>>()
