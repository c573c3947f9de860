/*
 * Robolectric test that types keys one at a time into a bare EditText whose only filter is
 * SignUpCodeFilter, then compares the text that results: with a limit of 9, the keys A to E must
 * give ABCD-E.
 */
package com.welvavo.sosmex.ui.login.signup

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpCodeFilterTest {

    private fun typeInto(maxLength: Int, vararg keys: String): String {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.filters = arrayOf(SignUpCodeFilter(maxLength))
        // Inserting at the cursor feeds the filter one keystroke per call, as typing would.
        keys.forEach { field.text.insert(field.selectionEnd, it) }
        return field.text.toString()
    }

    @Test
    fun `a dash goes in once at the middle of the code`() {
        assertEquals("ABCD-E", typeInto(9, "A", "B", "C", "D", "E"))
    }
}
