/*
 * Declares the readers and writers for each kind of value kept in the preferences DataStore.
 * Search history and download history use fixed entries, and int, string, double, boolean, float,
 * long and string-set values use a key the caller names. Readers wrap the Preferences flow either
 * in a typed flow class or, for string sets, in a plain map with a caller's default. Writers
 * either set the entry directly or pass the MutablePreferences to a suspending action object.
 * Entries are matched by name, so one name should keep one type.
 */
package com.torritia.support.module.support.domain.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and edits used by DataStoreUtil: each *Flow maps the DataStore's Preferences snapshots to
 * one value, each *Edit writes one value inside DataStore.edit.
 */

/***************************搜索历史  ***********************************/
fun Flow<Preferences>.searchHistoryFlow(): Flow<String> = SearchHistoryMapFlow(this)

/**
 * Stores the whole search history as one string under the name support_search, and each call
 * replaces the previous value.
 */
fun MutablePreferences.searchHistoryEdit(value: String) {
    this[stringPreferencesKey("support_search")] = value
}

/******************************软件升级的下载记录********************************************/
fun Flow<Preferences>.flashHistoryFlow(): Flow<String> = FlashHistoryPreferenceFlow(this)

/**
 * This writer suspends, so it runs inside the edit block's coroutine.
 */
suspend fun MutablePreferences.flashHistoryEdit(value: String) =
    PutFlashHistoryAction(value).invoke(this)

/****************************可以提供更多扩充的数据类型和处理方式 ***********************************/
fun Flow<Preferences>.intFlow(key: String): Flow<Int> = IntPreferenceFlow(this, key)

suspend fun MutablePreferences.putIntEdit(key: String, value: Int) =
    PutIntAction(key, value).invoke(this)

fun MutablePreferences.putStringEdit(key: String, value: String) {
    this[stringPreferencesKey(key)] = value
}

fun Flow<Preferences>.doubleFlow(key: String): Flow<Double> = DoublePreferenceFlow(this, key)

suspend fun MutablePreferences.putDoubleEdit(key: String, value: Double) =
    PutDoubleAction(key, value).invoke(this)

fun Flow<Preferences>.booleanFlow(key: String): Flow<Boolean> = BooleanPreferenceFlow(this, key)

suspend fun MutablePreferences.putBooleanEdit(key: String, value: Boolean) =
    PutBooleanAction(key, value).invoke(this)

fun Flow<Preferences>.floatFlow(key: String): Flow<Float> = FloatPreferenceFlow(this, key)

suspend fun MutablePreferences.putFloatEdit(key: String, value: Float) =
    PutFloatAction(key, value).invoke(this)

fun Flow<Preferences>.longFlow(key: String): Flow<Long> = LongMapFlow(this, key)

/**
 * Uses longPreferencesKey, the key type LongMapCollector reads, so an entry written here is read
 * back there instead of the 0L default.
 */
fun MutablePreferences.putLongEdit(key: String, value: Long) {
    this[longPreferencesKey(key)] = value
}

/**
 * A missing key yields default.
 */
fun Flow<Preferences>.stringSetFlow(default: Set<String>, key: String): Flow<Set<String>> =
    map { it[stringSetPreferencesKey(key)] ?: default }

/**
 * Pairs with stringSetFlow: once this stores a set, even an empty one, stringSetFlow returns that
 * set and not its default.
 */
fun MutablePreferences.putStringSetEdit(key: String, value: Set<String>) {
    this[stringSetPreferencesKey(key)] = value
}
