package com.norvevex.mcdonalds.promotions_usecases.totp

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.totp.TotpRepository
import java.util.Date

class RetrieveTotpServerDateUseCase(
    private val totpRepository: TotpRepository,
) : BaseUseCase() {

    /**
     * A null URL is forwarded unchanged; the repository decides which server, if any, to use.
     */
    suspend operator fun invoke(totpUrl: String?): Date {
        return totpRepository.retrieveCurrentServerDate(totpUrl)
    }
}
