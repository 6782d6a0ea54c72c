/*
 * Keeps the local conversation table filled from the REST service as a Paging 3 remote mediator:
 * each load asks the service for a page of conversations, saves what comes back through the
 * repository, and reports to the pager whether paging can go on. A refresh asks for the newest
 * page with no end bound, and an append asks for conversations ending just before the oldest one
 * already loaded. Prepend never reaches the network. The mediator hands no items back itself, so
 * the pager's local source must read the rows that the repository saves.
 */
package com.salesforce.android.smi.core.internal.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.util.logging.Level
import java.util.logging.Logger

@OptIn(ExperimentalPagingApi::class)
internal class ConversationRemoteMediator(
    private val conversationRepository: ConversationRepository,
    private val restService: RestService
) : RemoteMediator<Int, DatabaseConversationWithRelated>() {

    private val logger = Logger.getLogger(TAG)

    /**
     * Asking for an initial refresh on launch makes the first load fetch from the network even
     * when the database already holds rows.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseConversationWithRelated>
    ): MediatorResult {
        logger.log(Level.INFO, "Load type: $loadType Pages loaded: ${state.pages.size}")
        // For append, if the last loaded item has createdAt 1000 the end bound is 999; a createdAt
        // of 0 or less gives 0; a missing item, conversation or timestamp gives null, the same
        // unbounded query a refresh sends.
        val conversationLastTimestamp: Long? = when (loadType) {
            LoadType.REFRESH -> {
                null
            }
            // Prepend reports the end of pagination at once, so pages grow only at the tail.
            LoadType.PREPEND -> {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                state.lastItemOrNull()?.let {
                    it.conversation?.createdAt?.let { timestamp ->
                        if (timestamp > 0L) timestamp - 1L else 0L
                    }
                }
            }
        }
        // A refresh uses the larger initial load size, and appends use the normal page size.
        val pageSize = when (loadType) {
            LoadType.REFRESH -> {
                state.config.initialLoadSize
            }
            else -> state.config.pageSize
        }

        return load(conversationLastTimestamp, pageSize)
    }

    /**
     * Maps each Result outcome to a MediatorResult, and turns any thrown exception into
     * MediatorResult.Error so nothing escapes to the pager.
     */
    private suspend fun load(
        conversationLastTimestamp: Long?,
        sizePerPage: Int
    ): MediatorResult {
        return try {
            logger.log(
                Level.INFO,
                "Querying conversations - | timestamp: $conversationLastTimestamp"
            )
            when (
                val result: Result<List<Conversation>> = restService.getConversation(
                    size = sizePerPage,
                    end = conversationLastTimestamp
                )
            ) {
                is Result.Success -> {
                    logger.log(
                        Level.INFO,
                        "Query Success response: convos found - ${result.data.size} | start: ${result.data.first().createdAt} | end: ${result.data.last().createdAt}"
                    )

                    conversationRepository.save(result.data)

                    // Pagination is not ended even when the page is short, so another append runs
                    // and stops only when the service answers Empty.
                    MediatorResult.Success(false)
                }
                Result.Empty -> {
                    logger.log(Level.INFO, "Query Empty response")
                    MediatorResult.Success(true)
                }
                is Result.Error -> {
                    logger.log(Level.WARNING, "Query Error response: ${result.exception.message}")
                    MediatorResult.Error(result.exception)
                }
                else -> {
                    val error = MediatorResult.Error(Exception("Query unknown response"))
                    logger.log(Level.WARNING, error.throwable.message)
                    error
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "MediatorError: ${e.message}")
            MediatorResult.Error(e)
        }
    }

    companion object {
        val TAG: String = ConversationRemoteMediator::class.java.name
    }
}
