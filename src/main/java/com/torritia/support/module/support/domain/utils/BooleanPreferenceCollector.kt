/*
 * Turns each Preferences snapshot into the Boolean stored under key and forwards it downstream.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String
) : FlowCollector<Preferences> {

    /**
     * A missing key emits false rather than skipping the snapshot.
     */
    override suspend fun emit(value: Preferences) = collector.emit(
        value[booleanPreferencesKey(key)] ?: false
    )
}
