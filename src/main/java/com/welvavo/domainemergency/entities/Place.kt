package com.welvavo.domainemergency.entities

import java.io.Serializable

/**
 * Place entity class
 * @property id as a [String] value.
 * @property address as a [String] value.
 * @property name as a [String] value.
 * @property lat as a [Double] value and required.
 * @property lng as a [Double] value and required.
 * @property isExpand as a [Boolean] value.
 */
sealed class Place(
    val id: String,
    var address: String,
    var name: String,
    var lat: Double,
    var lng: Double,
    var isExpand: Boolean
) : Serializable {

    /**
     * Safe place data class.
     * @property idSafe as a [String] value.
     * @property addressSafe as a [String] value.
     * @property nameSafe as a [String] value.
     * @property latSafe as a [Double] value.
     * @property lngSafe as a [Double] value.
     * @property isExpandSafe as a [Boolean] value.
     */
    data class Safe(
        val idSafe: String,
        val addressSafe: String,
        val nameSafe: String,
        val latSafe: Double,
        val lngSafe: Double,
        val isExpandSafe: Boolean
    ) : Place(idSafe, addressSafe, nameSafe, latSafe, lngSafe, isExpandSafe)

    /**
     * Venus place data class.
     * @property idVenus as a [String] value.
     * @property addressVenus as a [String] value.
     * @property nameVenus as a [String] value.
     * @property latVenus as a [Double] value.
     * @property lngVenus as a [Double] value.
     * @property sector as a [String] value.
     * @property enlace as a [Boolean] value.
     * @property works24hrs as a [Boolean] value.
     * @property isExpandVenus as a [Boolean] value.
     */
    data class Venus(
        val idVenus: String,
        var addressVenus: String,
        var nameVenus: String,
        var latVenus: Double,
        var lngVenus: Double,
        val sector: String,
        val enlace: Boolean,
        val works24hrs: Boolean,
        val isExpandVenus: Boolean
    ) : Place(
        idVenus,
        addressVenus,
        nameVenus,
        latVenus,
        lngVenus,
        isExpandVenus
    )
}
