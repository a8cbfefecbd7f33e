/*
 * Turns each Preferences snapshot into the Float stored under key and forwards it downstream.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceCollector(
    private val collector: FlowCollector<Float>,
    private val key: String,
) : FlowCollector<Preferences> {

    /**
     * A missing key emits 0f rather than skipping the snapshot.
     */
    override suspend fun emit(value: Preferences) = collector.emit(
        value[floatPreferencesKey(key)] ?: 0f
    )
}
