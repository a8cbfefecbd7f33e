/*
 * Presents a Preferences flow as a String flow of the flash entry via
 * FlashHistoryPreferenceCollector.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

class FlashHistoryPreferenceFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {

    /**
     * Each call collects the source anew; no key is passed because the collector fixes it.
     */
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(
            FlashHistoryPreferenceCollector(collector)
        )
}
