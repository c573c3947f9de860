// Stand-in for com.wafflecopter.multicontactpicker.ContactResult (multicontactpicker, not served here): a
// contact picked from the device's contacts, with its phone numbers.
package com.wafflecopter.multicontactpicker

import java.io.Serializable

class ContactResult internal constructor(val displayName: String, val phoneNumbers: List<PhoneNumber>) : Serializable {

    class PhoneNumber internal constructor(val number: String) : Serializable
}
