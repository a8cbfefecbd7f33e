/*
 * Exposes one preference key as a Flow<Set<String>>; each collect wraps the downstream collector
 * in a new StringSetMapCollector.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class StringSetMapFlow(
    private val upstream: Flow<Preferences>,
    private val key: String
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(StringSetMapCollector(collector, key))
    }
}
