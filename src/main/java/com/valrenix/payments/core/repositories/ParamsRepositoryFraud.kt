package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.repositories.models.PaymentProviderModel

/** The fraud screening and 3DS providers of the current checkout session. */
class ParamsRepositoryFraud : BaseRepository<List<PaymentProviderModel>>()
