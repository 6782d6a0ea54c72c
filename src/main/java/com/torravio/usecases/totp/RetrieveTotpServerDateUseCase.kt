/*
 * Suspending use case that fetches the server's current date from the given TOTP URL through the
 * repository, returning null when it gives none.
 */
package com.torravio.usecases.totp

import com.torravio.data.totp.repository.TotpRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import java.util.Date

class RetrieveTotpServerDateUseCase(private val totpRepository: TotpRepository) : BaseUseCase() {

    suspend operator fun invoke(totpUrl: String): Date? = totpRepository.retrieveCurrentServerDate(totpUrl)
}
