/*
 * Holds the fault code shown by the fault screen between uses.
 */
package com.torritia.support.module.support.viewmodel

import androidx.lifecycle.ViewModel
import com.torritia.support.module.support.data.bean.FaultCodeBean

class FaultFragmentVM:ViewModel() {
    var faultCodeBean:FaultCodeBean?=null
}
