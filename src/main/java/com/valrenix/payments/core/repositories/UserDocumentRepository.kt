package com.valrenix.payments.core.repositories

import com.valrenix.payments.base.repositories.BaseRepository
import com.valrenix.payments.core.repositories.models.UserDocumentModel

/** The document types of the SDK configuration. */
class UserDocumentRepository : BaseRepository<List<UserDocumentModel>>()
