/*
 * Declares reading a file, named by base name and extension, into a String.
 */
package com.welvavo.kmmsharedmodule.io

interface SharedFileReaderContract {
    fun readAsString(fileName: String, ofType: String) : String
}
