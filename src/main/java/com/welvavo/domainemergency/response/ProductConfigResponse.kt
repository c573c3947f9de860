/*
 * Wraps the list of Product entries found under the JSON key products.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

data class ProductConfigResponse (
        @SerializedName("products")
        val products:List<Product>
){

}
