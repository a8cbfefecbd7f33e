/*
 * Turns each Preferences snapshot into the stored flash string and forwards it downstream.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class FlashHistoryPreferenceCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    /**
     * Unlike the other collectors the key is fixed rather than passed in, and a missing entry
     * emits an empty string.
     */
    override suspend fun emit(value: Preferences) = collector.emit(
        // 用"flash"作为key，值为String类型
        value[stringPreferencesKey("flash")] ?: ""
    )
}
