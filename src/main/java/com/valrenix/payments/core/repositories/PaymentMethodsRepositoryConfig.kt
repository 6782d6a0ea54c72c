package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.repositories.models.PaymentMethodsConfigModel

/** The payment methods' settings of the SDK configuration (the click-to-pay integrations). */
class PaymentMethodsRepositoryConfig : BaseRepository<PaymentMethodsConfigModel>()
