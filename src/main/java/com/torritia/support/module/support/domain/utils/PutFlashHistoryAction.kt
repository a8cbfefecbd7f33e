/*
 * Stores a string under the fixed key "flash", as a suspend function object on MutablePreferences,
 * replacing any earlier value there.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class PutFlashHistoryAction(
    private val value: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("flash")] = value
    }
}
