/*
 * Holds the home screen's shared LiveData for toolbar settings, page events and back-stack mode,
 * plus the raw resource IDs that every news and setting request passes to sendSC.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.BackStackModeSetting
import gov.elviria.m3.emv.app.phone.data.MessageEvent
import gov.elviria.m3.emv.app.phone.data.ToolBarSetting

class HomeViewModel : ViewModel() {

    /**
     * Each of these three is created on first read and holds no value until one is set.
     */
    val toolBarBg: MutableLiveData<ToolBarSetting> by lazy {
        MutableLiveData()
    }
    val intentPage: MutableLiveData<MessageEvent> by lazy {
        MutableLiveData()
    }
    val setBackStackMode: MutableLiveData<BackStackModeSetting> by lazy {
        MutableLiveData()
    }

    companion object {
        /**
         * This getter has no backing field, so each read builds a new array.
         */
        val cert: IntArray
            get() = intArrayOf(R.raw.elviria_202504, R.raw.elviria_202506, R.raw.elviria_202602)
    }
}
