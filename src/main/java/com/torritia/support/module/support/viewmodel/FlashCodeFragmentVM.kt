/*
 * Queries fault codes for the selected menu through the repository on the IO dispatcher. Each code
 * that returns data is added to a history, which is kept as a JSON array string in DataStoreUtil.
 * getHistory reads that string back, newest first, into historyData for observers.
 */
package com.torritia.support.module.support.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritia.support.TorritiaApp
import com.torritia.support.module.main.data.bean.MenuBean
import com.torritia.support.module.support.data.bean.FaultCodeBean
import com.torritia.support.module.support.data.repository.SupportRepository
import com.torritia.support.module.support.domain.utils.DataStoreUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

class FlashCodeFragmentVM : ViewModel() {
    private var dataStoreUtil = DataStoreUtil.getInstance(TorritiaApp.getContext())
    val repository = SupportRepository.getInstance()
    var menuBean: MenuBean? = null
    var historyData = MutableLiveData<MutableList<String>>(mutableListOf())
    var showHistoryData = MutableLiveData<Boolean>(false)
    var isInQuery = false

    suspend fun getFaultCode(): String {
        return withContext(Dispatchers.IO) {
            // menuBean must be set before this is called, or the non-null assertion throws.
            repository.getFaultCode(menuBean!!.id)
        }
    }

    /**
     * Returns null when the response is missing, unsuccessful or carries no data. Only queries
     * that return data reach putHistory, so codes that fail never enter the history.
     */
    suspend fun flashCodeQuery(code: String): FaultCodeBean? {
        return withContext(Dispatchers.IO) {
            isInQuery = true
            val response = repository.faultCodeQuery(menuBean!!.id, code)
            isInQuery = false
            if (response == null || !response.isSuccessful) {
                return@withContext null
            }
            if (response.body()?.data == null) {
                return@withContext null
            }
            putHistory(code)
            response.body()?.data
        }
    }

    suspend fun getHistory() {
        return withContext(Dispatchers.IO) {
            val history = dataStoreUtil.getFlashHistory()
            if (!TextUtils.isEmpty(history)) {
                try {
                    val listHistory = mutableListOf<String>()
                    val jsonArray = JSONArray(history)
                    val length = jsonArray.length()
                    // Stored order is oldest first, so inserting each element at index 0 reverses
                    // it: stored [A, B, C] becomes [C, B, A]. Malformed JSON is only logged.
                    for (index in 0 until length) {
                        val data = jsonArray.get(index)
                        listHistory.add(0, data as String)
                    }
                    historyData.postValue(listHistory)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

        }
    }

    // Stores the code as the newest entry, dropping duplicates and the oldest entry when the list is full
    private suspend fun putHistory(item: String) {
        return withContext(Dispatchers.IO) {
            val history = dataStoreUtil.getFlashHistory()
            val historyJa = if (TextUtils.isEmpty(history)) {
                JSONArray()
            } else {
                JSONArray(history)
            }
            // Walking backwards keeps removals from shifting entries not yet checked.
            for (idx in historyJa.length() - 1 downTo 0) {
                if (historyJa.get(idx) == item) {
                    historyJa.remove(idx)
                }
            }
            // The trim runs before the append. With 8 entries, one is dropped and the new code
            // makes 8 again, so the list never exceeds 8.
            if (historyJa.length() > 7) {
                historyJa.remove(0)
            }
            historyJa.put(item)
            val jsonString = historyJa.toString()
            dataStoreUtil.putFlashHistory(jsonString)
        }
    }

    /**
     * Posting an empty list updates observers without rereading storage.
     */
    suspend fun clearHistory() {
        return withContext(Dispatchers.IO) {
            dataStoreUtil.clearFlashHistory()
            val list = mutableListOf<String>()
            historyData.postValue(list)
        }
    }
}
