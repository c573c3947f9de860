/*
 * Constant table of contact limits, two-letter region codes and numeric phone calling codes, which
 * the Country enum pairs into entries.
 */
package com.welvavo.sosmex.utils.di

object Countries {
    const val MAX_CONTACTS_USER = 3
    const val MAX_CONTACTS_USER_YEARLY = 5

    // country codes by regions
    const val MEXICO_REGION = "MX"
    const val SPAIN_REGION = "ES"
    const val CHILE_REGION = "CL"
    const val ARGENTINA_REGION = "AR"
    const val COLOMBIA_REGION = "CO"
    const val PERU_REGION = "PE"
    const val CANADA_REGION = "CA"
    const val USA_REGION = "US"
    const val COSTA_RICA_REGION = "CR"

    // phone calling codes
    const val COUNTRY_CODE_MX = 52
    const val COUNTRY_CODE_ES = 34
    const val COUNTRY_CODE_CHILE = 56
    const val COUNTRY_CODE_AR = 54
    const val COUNTRY_CODE_COL = 57
    const val COUNTRY_CODE_PERU = 51
    /**
     * Calling code 1 is also used for Canada in Country, since no separate Canadian calling
     * constant exists.
     */
    const val COUNTRY_CODE_USA = 1
    const val COUNTRY_CODE_COSTA_RICA = 506
}
