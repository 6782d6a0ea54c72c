package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.repositories.models.SdkSettingsModel

/** The SDK settings of the current checkout session. */
internal class SdkSettingsRepository : BaseRepository<SdkSettingsModel>()
