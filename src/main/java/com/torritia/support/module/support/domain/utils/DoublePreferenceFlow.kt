/*
 * Presents a Preferences flow as a Double flow by passing each snapshot through
 * DoublePreferenceCollector.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class DoublePreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Double> {

    /**
     * Each call collects the source anew with a fresh adapter bound to key.
     */
    override suspend fun collect(collector: FlowCollector<Double>) =
        flow.collect(
            DoublePreferenceCollector(collector, key)
        )
}
