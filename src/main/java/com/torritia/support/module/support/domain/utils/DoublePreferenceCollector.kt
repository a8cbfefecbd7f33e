/*
 * Turns each Preferences snapshot into the Double stored under key and forwards it downstream.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceCollector(
    private val collector: FlowCollector<Double>,
    private val key: String,
) : FlowCollector<Preferences> {

    /**
     * A missing key emits 0.0 rather than skipping the snapshot.
     */
    override suspend fun emit(value: Preferences) = collector.emit(
        value[doublePreferencesKey(key)] ?: 0.0
    )
}
