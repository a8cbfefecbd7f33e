/*
 * Turns each Preferences snapshot into the Int stored under key and forwards it downstream.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceCollector(
    private val collector: FlowCollector<Int>,
    private val key: String,
) : FlowCollector<Preferences> {

    /**
     * A missing key emits 0 rather than skipping the snapshot.
     */
    override suspend fun emit(value: Preferences) = collector.emit(
        value[intPreferencesKey(key)] ?: 0
    )
}
