package com.torritia.support.module.support.domain.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One DataStore per process for the file datastore/TORRITIA_Support.preferences_pb. The delegate
 * keeps the instance itself, so every Context (application or not) gets the same one.
 */
private val Context.supportDataStore: DataStore<Preferences> by preferencesDataStore(name = "TORRITIA_Support")

/**
 * The app's preferences DataStore, read and edited by DataStoreUtil.
 */
fun Context.getDataStore(): DataStore<Preferences> = supportDataStore
