package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.net.URL

/**
 * A web view (survey) link sent in a message entry: its templated [url], the query and path
 * parameters to fill in, and [formattedUrl] once they are. URLs and maps are stored through
 * UrlConverter and MapConverter; the table, with its foreign key to DatabaseMessage, is created by
 * CoreDatabase_Impl.
 */
@Entity
internal data class DatabaseWebView(
    @PrimaryKey
    val id: String,
    val title: String,
    val url: URL?,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: URL? = null
)
