/*
 * Node of a tree that Gson deserializes. The JSON key "properties" fills dynamicProperties, and
 * children nest recursively.
 */
package br.com.talrolor.dynamic.model

import com.google.gson.annotations.SerializedName

data class DynamicComponent(
    val type: String?,
    val children: List<DynamicComponent>?,
    @SerializedName("properties")
    val dynamicProperties: List<DynamicProperty>?
)
