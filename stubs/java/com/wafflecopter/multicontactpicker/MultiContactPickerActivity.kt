// Stand-in for com.wafflecopter.multicontactpicker.MultiContactPickerActivity (multicontactpicker, not
// served here): lists the device's contacts that have a phone number (ContactsContract). In single
// choice mode a tap returns that contact; otherwise taps tick contacts and the button returns them.
// Without READ_CONTACTS the list is empty.
package com.wafflecopter.multicontactpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import kotlin.concurrent.thread

class MultiContactPickerActivity : Activity() {

    private val contacts = mutableListOf<ContactResult>()
    private lateinit var list: ListView
    private var single = false

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        single = intent.getIntExtra(EXTRA_CHOICE_MODE, MultiContactPicker.CHOICE_MODE_MULTIPLE) ==
            MultiContactPicker.CHOICE_MODE_SINGLE
        val title = intent.getStringExtra(EXTRA_TITLE)
        title?.let { setTitle(it) }
        // This is a plain list with no search field, whereas the library's picker lets the user
        // search the contacts.
        list = ListView(this).apply {
            choiceMode = if (single) ListView.CHOICE_MODE_NONE else ListView.CHOICE_MODE_MULTIPLE
            isFastScrollEnabled = intent.getBooleanExtra(EXTRA_SHOW_TRACK, true)
            setOnItemClickListener { _, _, position, _ -> if (single) finishWith(listOf(contacts[position])) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            title?.let { addView(TextView(context).apply { text = it; textSize = 20f; setPadding(32, 32, 32, 16) }) }
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            if (!single) addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener {
                    val checked = list.checkedItemPositions
                    finishWith(contacts.filterIndexed { index, _ -> checked[index] })
                }
            })
        })
        thread {
            val read = runCatching { readContacts() }.getOrDefault(emptyList())
            runOnUiThread {
                contacts += read
                list.adapter = ArrayAdapter(
                    this,
                    if (single) android.R.layout.simple_list_item_1 else android.R.layout.simple_list_item_multiple_choice,
                    read.map { it.displayName + "\n" + it.phoneNumbers.joinToString { phone -> phone.number } }
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        intent.getIntArrayExtra(EXTRA_ANIMATIONS)?.let { overridePendingTransition(it[2], it[3]) }
    }

    private fun finishWith(picked: List<ContactResult>) {
        setResult(RESULT_OK, Intent().putExtra(MultiContactPicker.EXTRA_RESULT, ArrayList(picked)))
        finish()
    }

    /** One entry per contact, its numbers in the order the provider gives them. */
    private fun readContacts(): List<ContactResult> {
        val numbers = linkedMapOf<String, Pair<String, MutableList<ContactResult.PhoneNumber>>>()
        contentResolver.query(
            Phone.CONTENT_URI,
            arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER),
            null, null, Phone.DISPLAY_NAME + " COLLATE NOCASE ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0) ?: continue
                val number = cursor.getString(2) ?: continue
                numbers.getOrPut(id) { cursor.getString(1).orEmpty() to mutableListOf() }
                    .second += ContactResult.PhoneNumber(number)
            }
        }
        return numbers.values.map { (name, phones) -> ContactResult(name, phones) }
    }

    internal companion object {
        const val EXTRA_THEME = "extra_theme"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_CHOICE_MODE = "extra_choice_mode"
        const val EXTRA_SHOW_TRACK = "extra_show_track"
        const val EXTRA_ANIMATIONS = "extra_animations"
    }
}
