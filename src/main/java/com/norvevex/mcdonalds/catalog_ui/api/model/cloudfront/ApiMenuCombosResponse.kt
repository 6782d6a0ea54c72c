/*
 * Fixes the BaseApiResponse type argument to a list of combos, so the element type survives
 * erasure in the superclass signature.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiMenuCombosResponse: BaseApiResponse<List<ApiMenuCombo>>()
