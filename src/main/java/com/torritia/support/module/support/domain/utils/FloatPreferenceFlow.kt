/*
 * Presents a Preferences flow as a Float flow by passing each snapshot through
 * FloatPreferenceCollector.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class FloatPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Float> {

    /**
     * Each call collects the source anew with a fresh adapter bound to key.
     */
    override suspend fun collect(collector: FlowCollector<Float>) =
        flow.collect(
            FloatPreferenceCollector(collector, key)
        )
}
