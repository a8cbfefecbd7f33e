/*
 * Turns each Preferences snapshot into the Long stored under key and forwards it downstream.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceCollector(
    private val collector: FlowCollector<Long>,
    private val key: String,
) : FlowCollector<Preferences> {

    /**
     * A missing key emits 0L rather than skipping the snapshot.
     */
    override suspend fun emit(value: Preferences) = collector.emit(
        value[longPreferencesKey(key)] ?: 0L
    )
}
