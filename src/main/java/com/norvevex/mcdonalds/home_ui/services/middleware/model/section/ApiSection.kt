/*
 * Holds one section record from the middleware model. Every field is nullable, so any code reading
 * it must handle missing values.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model.section

import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiAction
import com.norvevex.mcdonalds.home_ui.services.middleware.model.commons.ApiMedia

data class ApiSection(
    val _id: String?,
    val action: ApiAction?,
    val code: String?,
    val layout: String?,
    val media: ApiMedia?,
    val mediaUrlFullTicket: String?,
    val type: String?,
)
