package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.repositories.models.ThreeDSecureSetupModel

/** The 3DS setup of the card being paid with. */
class TreeDSecureSetupRepository : BaseRepository<ThreeDSecureSetupModel>()
