// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Places SDK, see Places): a
// search box whose query goes to Android's Geocoder, within the location restriction when one is
// given; tapping a result returns it as the place.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import kotlin.concurrent.thread

class AutocompleteActivity : Activity() {

    private val found = mutableListOf<Address>()
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val query = EditText(this).apply {
            hint = intent.getStringExtra(Autocomplete.EXTRA_HINT)
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Searches only when the keyboard's search action fires, where the library's screen
            // suggests places as the user types.
            setOnEditorActionListener { view, _, _ -> search(view.text.toString()); true }
        }
        val results = ListView(this).apply {
            adapter = this@AutocompleteActivity.adapter
            setOnItemClickListener { _, _, position, _ -> choose(found[position]) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(results)
        })
    }

    @Suppress("DEPRECATION")
    private fun search(text: String) {
        if (text.isBlank()) return
        val bounds = intent.getDoubleArrayExtra(Autocomplete.EXTRA_BOUNDS)
        thread {
            val addresses = runCatching {
                val geocoder = Geocoder(this)
                if (bounds == null) geocoder.getFromLocationName(text, MAX_RESULTS)
                else geocoder.getFromLocationName(text, MAX_RESULTS, bounds[0], bounds[1], bounds[2], bounds[3])
            }.getOrNull().orEmpty()
            runOnUiThread {
                found.clear()
                found += addresses
                adapter.clear()
                adapter.addAll(addresses.map { it.getAddressLine(0) ?: it.featureName.orEmpty() })
            }
        }
    }

    private fun choose(address: Address) {
        // The id is the coordinates as "latitude,longitude", not a Places ID, so Places API
        // lookups cannot use it.
        val place = Place(
            "${address.latitude},${address.longitude}",
            address.featureName ?: address.getAddressLine(0),
            address.getAddressLine(0),
            LatLng(address.latitude, address.longitude)
        )
        val fields = intent.getStringArrayExtra(Autocomplete.EXTRA_FIELDS).orEmpty().toList()
        setResult(RESULT_OK, Autocomplete.resultIntent(place, fields))
        finish()
    }

    private companion object {
        const val MAX_RESULTS = 10
    }
}
