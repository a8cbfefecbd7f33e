/*
 * Forwards the string set stored under the key for each Preferences snapshot, one emission per
 * snapshot.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

class StringSetMapCollector(
    private val collector: FlowCollector<Set<String>>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, an empty set is emitted, so downstream never sees null.
        collector.emit(value[stringSetPreferencesKey(key)] ?: setOf())
    }
}
