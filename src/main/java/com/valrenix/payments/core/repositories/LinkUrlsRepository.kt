package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.network.services.core.models.LinkResourcesDTO

/** The terms and privacy links of the SDK configuration. */
class LinkUrlsRepository : BaseRepository<LinkResourcesDTO>()
