/*
 * Sets a Boolean under the given key, as a suspend function object that fits any suspend
 * (MutablePreferences) -> Unit parameter.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class PutBooleanAction(
    private val key: String,
    private val value: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any value already stored under this key.
        preferences[booleanPreferencesKey(key)] = value
    }
}
