/*
 * Presents a Preferences flow as an Int flow by passing each snapshot through
 * IntPreferenceCollector.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class IntPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Int> {

    /**
     * Each call collects the source anew with a fresh adapter bound to key.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        flow.collect(
            IntPreferenceCollector(collector, key)
        )
}
