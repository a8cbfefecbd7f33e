package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

class LongMapCollector(
    private val collector: FlowCollector<Long>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits 0L, the same as a stored zero. The entry must be stored as a Long,
        // not an Int.
        collector.emit(value[longPreferencesKey(key)] ?: 0L)
    }
}
