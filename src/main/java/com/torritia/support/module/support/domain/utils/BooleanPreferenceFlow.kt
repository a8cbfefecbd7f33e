/*
 * Presents a Preferences flow as a Boolean flow by passing each snapshot through
 * BooleanPreferenceCollector.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class BooleanPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Boolean> {

    /**
     * Each call collects the source anew with a fresh adapter bound to key.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(
            BooleanPreferenceCollector(collector, key)
        )
}
