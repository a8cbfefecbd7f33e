/*
 * Emits Unit once per Preferences snapshot, after StringMapCollector has written that key's
 * string, or an empty string, into valueRef.
 */
package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref

class StringMapFlow(
    private val upstream: Flow<Preferences>,
    private val valueRef: Ref.ObjectRef<String>,
    private val key: String
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Read valueRef on each Unit, because every later snapshot overwrites it.
        upstream.collect(StringMapCollector(collector, valueRef, key))
    }
}
