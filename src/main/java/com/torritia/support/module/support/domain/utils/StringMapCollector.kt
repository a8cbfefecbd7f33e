package com.torritia.support.module.support.domain.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

class StringMapCollector(
    private val collector: FlowCollector<Unit>,
    private val valueRef: Ref.ObjectRef<String>,
    private val key: String
) : FlowCollector<Preferences> {
    // Stores the read string in the shared holder and only signals completion downstream.
    override suspend fun emit(value: Preferences) {
        // valueRef is written before the downstream emit, so a collector reading it when Unit
        // arrives sees the fresh value.
        valueRef.element = value[stringPreferencesKey(key)] ?: ""
        collector.emit(Unit)
    }
}
