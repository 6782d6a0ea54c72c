package com.norvevex.mcdonalds.promotions_usecases.totp

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.totp.TotpRepository
import java.util.Date

class RetrieveTotpServerDateUseCase(
    private val totpRepository: TotpRepository,
) : BaseUseCase() {

    /**
     * The server's current date, or null with no URL or when the server gives none.
     */
    suspend operator fun invoke(totpUrl: String?): Date? {
        return totpUrl?.let { totpRepository.retrieveCurrentServerDate(it) }
    }
}
