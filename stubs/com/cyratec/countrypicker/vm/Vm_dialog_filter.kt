// Stand-in for the country picker's dialog ViewModel (library not served by the registry): the multi-selection state and the submit click.
package com.cyratec.countrypicker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Vm_dialog_filter : ViewModel() {
    val multiSelectionSubmit = MutableLiveData<Boolean>()
    val multiSelectionMin = MutableLiveData<Int>()
    val multiSelectionMax = MutableLiveData<Int>()
    val multiSelectionMsg = MutableLiveData<String>()

    /**
     * Called by the submit button's binding; FilterSubmitObserver handles the change.
     */
    fun clickSubmit() {
        multiSelectionSubmit.value = true
    }
}
