/*
 * Adapts a Preferences flow into a Flow<Long> by passing every upstream snapshot to a
 * LongMapCollector built with the downstream collector and key.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LongMapFlow(
    private val upstream: Flow<Preferences>,
    private val key: String
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect call starts a separate upstream collection.
        upstream.collect(LongMapCollector(collector, key))
    }
}
