/*
 * Preference whose edit dialog accepts a phone number of at most 15 characters. Every constructor
 * registers the same bind listener, so the settings hold however the preference is inflated or
 * created.
 */
package com.welvavo.sosmex.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText

import androidx.preference.EditTextPreference

class EditPhonePreference : EditTextPreference {

    constructor(context: Context) : super(context) {
        setInputMethod()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setInputMethod()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setInputMethod()
    }

    /**
     * The listener runs each time the dialog binds its EditText, so the settings are reapplied on
     * every opening, and the stored number starts fully selected so typing replaces it.
     */
    private fun setInputMethod() {
        setOnBindEditTextListener { editText: EditText ->
            editText.inputType = InputType.TYPE_CLASS_PHONE
            editText.setSelectAllOnFocus(true)
            editText.selectAll()
            // Assigning the array replaces any filters already on the EditText.
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        }
    }
}
