/*
 * Mappers between domain places, Venus API places and database entities, plus icon choices per
 * place kind.
 */
package com.welvavo.sosmex.utils.extensions

import com.welvavo.domainemergency.entities.Place
import com.welvavo.domainemergency.response.VenusPlace
import com.welvavo.sosmex.R
import com.welvavo.sosmex.dependencies.db.PlaceEntity

fun Place.transform() = PlaceEntity(
    id = id.removePrefix("safe").removePrefix("venus").trim().toLong(),
    address = address,
    name = name,
    lat = lat,
    lng = lng,
)

fun PlaceEntity.transform() = Place.Safe(
    idSafe = "safe $id",
    addressSafe = address,
    nameSafe = name,
    latSafe = lat,
    lngSafe = lng,
    isExpandSafe = false
)

fun VenusPlace.transform() = Place.Venus(
    idVenus = "venus $id",
    addressVenus = address,
    nameVenus = name,
    latVenus = lat,
    lngVenus = lng,
    sector = sector,
    enlace = enlace,
    works24hrs = works24hrs,
    isExpandVenus = false
)

val Place.placeArrowResource: Int
    get() = when (this) {
        is Place.Venus -> R.drawable.ic_arrow_place_red
        else -> R.drawable.ic_arrow_place_purple
    }

fun Place.getPlaceMarker() = when (this) {
    is Place.Venus -> R.drawable.ic_marker_sosmex_orange
    else -> R.drawable.ic_marker_sosmex
}
