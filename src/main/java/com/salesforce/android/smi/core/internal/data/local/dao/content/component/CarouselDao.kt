package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel

@Dao
internal abstract class CarouselDao : UpsertBaseDao<DatabaseCarousel>()
