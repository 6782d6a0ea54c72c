/*
 * Acts as the Paging RemoteMediator for one conversation: it fetches conversation entries from the
 * REST service and saves them through the repository. Loads driven by Paging skip the initial
 * refresh and ignore prepends. Appends request entries ending at the timestamp of the newest
 * loaded entry that has reached Sent. A second path, queueEntry, gathers entries that have reached
 * Sent and, once enough dirty ones pile up, passes a snapshot to a debounced load. The
 * pendingRequest flag keeps at most one such batch scheduled until its load returns, and both
 * paths share the private load(timestamp, limit).
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.internal.api.rest.RestService

import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.coroutineScope

@OptIn(ExperimentalPagingApi::class)
class ConversationEntryRemoteMediator(
    private val conversationId: UUID,
    @androidx.annotation.VisibleForTesting internal val pageSize: Int = DEFAULT_PAGE_SIZE,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val restService: RestService
) : RemoteMediator<Int, DatabaseConversationEntryWithRelated>() {

    private val logger: Logger = Logger.getLogger(TAG)

    override suspend fun initialize(): InitializeAction {
        // No network request runs when paging starts, so the list shows stored entries until a
        // refresh or append triggers a fetch.
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationEntryWithRelated>
    ): MediatorResult {

        // Handle timestamp based pagination
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")

        val timestamp = when (loadType) {
            LoadType.REFRESH -> null
            // Prepend never fetches, but it reports that pagination has not ended.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = false)
            // If no loaded entry has reached Sent, the timestamp is null, and the request is sent
            // without an end timestamp, the same as a refresh.
            LoadType.APPEND -> getLastCleanTranscriptedEntry(state.pages)?.conversationEntry?.timestamp
        }
        val limit = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        return load(timestamp, limit)
    }

    private fun getLastCleanTranscriptedEntry(
        pages: List<PagingSource.LoadResult.Page<Int, DatabaseConversationEntryWithRelated>>
    ): DatabaseConversationEntryWithRelated? {
        // Pages are scanned from last to first, and in each page the last entry at or past Sent is
        // taken. The first page that has one wins, so unsent entries at the tail are skipped.
        return pages.reversed().firstNotNullOfOrNull {
            it.data.lastOrNull { entry ->
                entry.conversationEntry.status >= ConversationEntryStatus.Sent
            }
        }
    }

    @androidx.annotation.VisibleForTesting
    internal var pendingRequest = false

    /**
     * Records entries that have at least reached the Sent status. Once the number of dirty
     * pending entries reaches the page size and no request is in flight, the pending entries
     * are handed to the debounced load.
     */
    suspend fun queueEntry(entry: DatabaseConversationEntry) {
        coroutineScope {
            if (entry.status < ConversationEntryStatus.Sent) {
                return@coroutineScope
            }

            // The map is keyed by timestamp, so an entry with a timestamp already in the map
            // overwrites its dirty flag instead of adding a second count.
            pendingEntries[entry.timestamp] = entry.isDirty

            val emptyEntries = pendingEntries.isEmpty()
            val containsDirty = if (emptyEntries) {
                0
            } else {
                pendingEntries.count { it.value }
            }

            // With the default pageSize of 10, the tenth dirty timestamp schedules a batch, unless
            // a batch is still pending.
            if (containsDirty >= pageSize && !pendingRequest) {
                pendingRequest = true

                // toList copies the map into a list before clear empties it, so the debounced
                // block gets the entries queued up to this point.
                debouncedLoad.launch(this, pendingEntries.toList())
                pendingEntries.clear()
            }
        }
    }

    @androidx.annotation.VisibleForTesting
    internal val pendingEntries = mutableMapOf<Long, Boolean>()

    @androidx.annotation.VisibleForTesting
    internal val debouncedLoad = Throttle.debounce(timeout = DEBOUNCE_DELAY) { list: List<Pair<Long, Boolean>> ->
        val entries = list.sortedByDescending { it.first }
        // Entries are ordered newest first. Taking the entry just newer than the first dirty one
        // gives an end timestamp that includes that dirty entry. For example, with 50 clean, 40
        // clean and 30 dirty, the index is 2 and the timestamp is 40. If the newest entry is dirty
        // (index 0) or no entry is dirty (index -1), getOrNull returns null.
        val index = entries.indexOfFirst { it.second }
        val timestamp = entries.getOrNull(index - 1)?.first
        val limit = pageSize
        val result = load(timestamp, limit)
        // load catches exceptions and returns an Error result, so this reset still runs when the
        // request fails.
        pendingRequest = false

        Result.Success(result)
    }

    private suspend fun load(endTimestamp: Long?, limit: Int): MediatorResult {
        return try {
            logger.log(Level.INFO, "Querying entries - conversationId: $conversationId | timestamp: $endTimestamp")
            val response = restService.getConversationEntries(
                conversationId = conversationId,
                limit = limit,
                endTimestamp = endTimestamp
            )

            when (response) {
                is Result.Success -> {
                    logger.log(
                        Level.INFO,
                        "Query Success response: entries found - ${response.data.size} | start: ${response.data.first().timestamp} | end: ${response.data.last().timestamp}"
                    )
                    conversationEntryRepository.save(response.data, false)
                    // Any non-empty success leaves pagination open. Only an Empty response marks
                    // the end.
                    MediatorResult.Success(endOfPaginationReached = false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(endOfPaginationReached = true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${response.exception.message}")
                    MediatorResult.Error(response.exception)
                }
                else -> {
                    MediatorResult.Error(Exception("Query unknown response")).also {
                        logger.log(Level.WARNING, it.throwable.message)
                    }
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            // An exception thrown by the request or by the repository save becomes a
            // MediatorResult.Error instead of propagating.
            MediatorResult.Error(e)
        }
    }

    companion object {
        val TAG = ConversationEntryRemoteMediator::class.java.name
        private const val DEFAULT_PAGE_SIZE = 10

        /**
         * Timeout in milliseconds for the debounced load.
         */
        private const val DEBOUNCE_DELAY = 5000L
    }
}
