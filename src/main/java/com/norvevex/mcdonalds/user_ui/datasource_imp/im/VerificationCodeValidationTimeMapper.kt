package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.user.verification.NextValidationTime
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiNextValidationTime
import com.norvevex.mcdonalds.user_ui.mappers.phone.toDomain

internal object VerificationCodeValidationTimeMapper : (ApiNextValidationTime) -> NextValidationTime {
    override fun invoke(response: ApiNextValidationTime): NextValidationTime =
        response.toDomain()
}
