/*
 * Lists shared app targets; VIVO_SEGURA serializes as venus, which matches its identifier rather
 * than its constant name.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SharedApp(val identifier: String = "") {
    @SerialName("core")
    CORE("core"),

    @SerialName("venus")
    VIVO_SEGURA("venus"),

    @SerialName("epuebla")
    EPUEBLA("epuebla"),
}
