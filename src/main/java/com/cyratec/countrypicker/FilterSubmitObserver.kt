package com.cyratec.countrypicker

import android.widget.Toast
import androidx.lifecycle.Observer
import com.cyratec.countrypicker.util.filterCheckbox

/**
 * Handles a multi-selection submit: returns the checked countries if their count
 * is within the allowed range, otherwise shows the configured message.
 */
class FilterSubmitObserver(private val dialog: DialogCountryJ) : Observer<Any> {
    override fun onChanged(t: Any) {
        with(dialog) {
            if (t as Boolean) {
                // The flag is reset first, so the observer fires again with false, which the check
                // skips. A later submit can then trigger again.
                vm.multiSelectionSubmit.value = false
                adapter_rv.currentList.filterCheckbox().apply {
                    // Both bounds are inclusive, and an unset min or max throws.
                    if (size >= vm.multiSelectionMin.value!!
                        && size <= vm.multiSelectionMax.value!!
                    ) {
                        // The listener only receives a list whose size is within range.
                        listener.onResult(this)
                        dismiss()
                    } else
                        Toast.makeText(
                            context,
                            vm.multiSelectionMsg.value,
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }
    }
}
