/*
 * Exposes the "support_search" string as a Flow<String>; each collect starts a new upstream
 * collection through SearchHistoryMapCollector.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SearchHistoryMapFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchHistoryMapCollector(collector))
    }
}
