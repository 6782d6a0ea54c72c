/*
 * A Room DAO for web view components stored under a parent entry. It reads them by entryId or by
 * their own id, and updateUrl writes one URL into every row of an entry and returns the count
 * changed.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.core.internal.data.local.dao.UpsertBaseDao
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView

import java.net.URL

@Dao
internal abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>() {

    /**
     * Returns every web view whose entryId matches, or an empty list when none do.
     */
    @Query("""SELECT * FROM DatabaseWebView WHERE entryId = :parentEntryId""")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseWebView>

    @Query("""SELECT * FROM DatabaseWebView WHERE id = :id""")
    abstract suspend fun read(id: String): DatabaseWebView?

    @Query("""UPDATE DatabaseWebView SET url = :formattedUrl WHERE entryId = :entryId""")
    abstract suspend fun updateUrl(entryId: String, formattedUrl: URL): Int
}
