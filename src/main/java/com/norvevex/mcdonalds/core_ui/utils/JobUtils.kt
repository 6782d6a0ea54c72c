/*
 * Suspends until every given job ends. One form joins jobs that already exist; the other launches
 * each lambda concurrently in viewModelScope and then joins them all.
 */
package com.norvevex.mcdonalds.core_ui.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun awaitAllJobs(jobs: Array<Job>) {
    jobs.asList().joinAll()
}

suspend fun ViewModel.awaitAllJobs(jobs: Array<suspend () -> Unit>) {
    jobs.map { viewModelScope.launch { it() } }.joinAll()
}
