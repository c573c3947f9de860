// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Places SDK, see
// Places). The stand-in search screen is always full screen.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }
