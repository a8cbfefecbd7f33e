/*
 * Persists small app values through the Preferences DataStore returned by the context's
 * getDataStore extension, behind a single instance obtained from the companion. Every getter reads
 * the store's data flow and takes first(), so it suspends until the current snapshot arrives and
 * returns that one value instead of watching for changes. Every writer runs inside edit, which
 * applies the change as one transaction and suspends until it is written. Search history and
 * upgrade download history have dedicated accessors, and the remaining pairs take a caller-chosen
 * key for each primitive type.
 */
package com.torritia.support.module.support.domain.utils

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.torritia.common.utils.ObdLog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreUtil private constructor(context: Context) {
    /**
     * Assigned only in init, from the constructor argument's applicationContext, so the long-lived
     * instance does not keep the Context object it was created with.
     */
    var context: Context

    /**
     * The constructor is private, so instances come only through this companion, which hands the
     * constructor reference to SingletonHolder along with the Context argument type.
     */
    companion object : SingletonHolder<DataStoreUtil, Context>(::DataStoreUtil)

    /***************************搜索历史  ***********************************/
    suspend fun getSearchHistory(): String =
        context.getDataStore()
            .data.searchHistoryFlow().first()

    suspend fun putSearchHistory(value: String) {
        context.getDataStore().edit {
            it.searchHistoryEdit(value)
        }
    }

    suspend fun clearSearchHistory(value: String) {
        context.getDataStore().edit {

            // Clears by writing an empty string under the key rather than removing the entry.
            it[stringPreferencesKey("support_search")] = ""
        }
    }

    /***************************搜索历史  ***********************************/


    /******************************软件升级的下载记录********************************************/
    suspend fun getFlashHistory(): String =
        context.getDataStore()
            .data.flashHistoryFlow().first()

    suspend fun putFlashHistory(value: String) {
        context.getDataStore().edit {
            it.flashHistoryEdit(value)
        }
    }

    suspend fun clearFlashHistory() {
        context.getDataStore().edit {
            // As with search history, the entry stays present with an empty string rather than
            // being removed.
            it[stringPreferencesKey("flash")] = ""
        }
    }
    /******************************软件升级的下载记录********************************************/

    /****************************可以提供更多扩充的数据类型和处理方式 ***********************************/
    suspend fun getInt(key: String): Int =
        context.getDataStore().data.intFlow(key).first()

    suspend fun putInt(key:String,value:Int) {
        context.getDataStore().edit { mutablePreferences ->
            mutablePreferences.putIntEdit(key,value)
        }
    }

    /**
     * A key that was never written yields an empty string, because the elvis fallback supplies ""
     * when the lookup returns null.
     */
    suspend fun getString(key:String): String {
         var temp = ""
            // the mapping stores the value in temp; first() collects it
            context.getDataStore().data.map { temp = it[stringPreferencesKey(key)] ?: "" }.first()
            return  temp
    }

    suspend fun putString(key:String,value:String) {
        context.getDataStore().edit { mutablePreferences ->
            mutablePreferences.putStringEdit(key,value)
        }
    }

    suspend fun getDouble(key:String): Double =
        context.getDataStore().data.doubleFlow(key).first()

    suspend fun putDouble(key:String,value:Double) {
        context.getDataStore().edit { mutablePreferences ->
            mutablePreferences.putDoubleEdit(key,value)
        }
    }

    suspend fun getBoolean(key:String): Boolean =
        context.getDataStore().data.booleanFlow(key). first()

    suspend fun putBoolean(key:String,value:Boolean) {
        context.getDataStore().edit { mutablePreferences ->
            mutablePreferences.putBooleanEdit(key,value)
        }
    }

    suspend fun getFloat(key:String): Float =
        context.getDataStore().data.floatFlow(key). first()

    suspend fun putFloat(key:String,value:Float) {
        context.getDataStore().edit { mutablePreferences ->
            mutablePreferences.putFloatEdit(key,value)
        }
    }


    suspend fun getLong(key:String): Long =
        context.getDataStore().data.longFlow(key). first()

    suspend fun putLong(key:String,value:Long) {
        context.getDataStore().edit { mutablePreferences ->
            mutablePreferences.putLongEdit(key,value)
        }
    }


    suspend fun getStringSet(key:String): Set<String> {
        var temp = setOf<String>()
        return context.getDataStore().data.stringSetFlow(temp,key). first()
    }

    suspend fun putStringSet(key:String,value:Set<String>) {
        context.getDataStore().edit { mutablePreferences ->
            mutablePreferences.putStringSetEdit(key,value)
        }
    }

    /****************************可以提供更多扩充的数据类型和处理方式 ***********************************/
    init {
        ObdLog.e("TAG","DataStoreUtil init")
        // Inside init, the name context resolves to the constructor parameter rather than the
        // property, so this reads the argument passed in and stores its application context.
        this.context = context.applicationContext
    }
}
