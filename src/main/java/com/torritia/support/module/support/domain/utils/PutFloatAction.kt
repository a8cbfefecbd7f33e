/*
 * Sets a Float under the given key, as a suspend function object that fits any suspend
 * (MutablePreferences) -> Unit parameter.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal class PutFloatAction(
    private val key: String,
    private val value: Float
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any value already stored under this key.
        preferences[floatPreferencesKey(key)] = value
    }
}
