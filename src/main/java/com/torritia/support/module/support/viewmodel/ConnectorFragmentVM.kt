/*
 * Holds the selected menu and fetches its connector list from the shared repository on the IO
 * dispatcher. The result reaches observers through connectorData. Callers set menuBean before
 * calling getConnectorData.
 */
package com.torritia.support.module.support.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritia.support.module.main.data.bean.MenuBean
import com.torritia.support.module.support.data.bean.ConnectorBean
import com.torritia.support.module.support.data.repository.SupportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectorFragmentVM : ViewModel() {
    val repository = SupportRepository.getInstance()
    var menuBean: MenuBean? = null

    var connectorData: MutableLiveData<List<ConnectorBean>> = MutableLiveData()
    var imageData: MutableLiveData<List<ConnectorBean>> = MutableLiveData()
    var socketList: MutableList<ConnectorBean> = arrayListOf()
    var connectorList: MutableList<ConnectorBean> = arrayListOf()

    suspend fun getConnectorData() {
        withContext(Dispatchers.IO) {
            // A null result posts nothing, so observers keep the previous list. postValue is
            // needed because this block runs off the main thread.
            val data = repository.getConnectorData_Sync(menuBean, true)
            data?.let { 
                connectorData.postValue(it)
            }
        }

    }
}
