package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.network.services.core.models.PaymentMethodsDTO

/** The payment methods' settings of the SDK configuration (the click-to-pay integrations). */
class PaymentMethodsRepositoryConfig : BaseRepository<PaymentMethodsDTO>()
