package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.repositories.models.PaymentProviderModel

/** The payment providers of the current checkout session. */
class ParamsRepositoryPayment : BaseRepository<List<PaymentProviderModel>>()
