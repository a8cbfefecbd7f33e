/*
 * Turns each Preferences snapshot into the string stored under "support_search" and forwards it,
 * one emission per snapshot.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SearchHistoryMapCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, an empty string is emitted instead of null.
        collector.emit(value[stringPreferencesKey("support_search")] ?: "")
    }
}
