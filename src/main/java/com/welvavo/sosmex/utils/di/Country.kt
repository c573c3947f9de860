/*
 * Enum pairing each supported country's calling code with its region code, with a lookup by region
 * code.
 */
package com.welvavo.sosmex.utils.di

import kotlin.jvm.JvmStatic

enum class Country(val countryCode: Int, val countryIso: String) {
    MEXICO(Countries.COUNTRY_CODE_MX, Countries.MEXICO_REGION),
    SPAIN(Countries.COUNTRY_CODE_ES, Countries.SPAIN_REGION),
    ARGENTINA(Countries.COUNTRY_CODE_AR, Countries.ARGENTINA_REGION),
    COLOMBIA(Countries.COUNTRY_CODE_COL, Countries.COLOMBIA_REGION),
    CHILE(Countries.COUNTRY_CODE_CHILE, Countries.CHILE_REGION),
    PERU(Countries.COUNTRY_CODE_PERU, Countries.PERU_REGION),
    USA(Countries.COUNTRY_CODE_USA, Countries.USA_REGION),
    /**
     * Canada shares calling code 1 with USA, so countryCode alone does not identify an entry.
     */
    CANADA(Countries.COUNTRY_CODE_USA, Countries.CANADA_REGION),
    COSTA_RICA(Countries.COUNTRY_CODE_COSTA_RICA, Countries.COSTA_RICA_REGION);

    companion object {
        @JvmStatic
        fun fromCountryIso(countryIso: String?): Country = values().firstOrNull {
            it.countryIso.equals(countryIso, true)
        } ?: MEXICO
    }
}
