/*
 * Named, typed entry whose value each applier parses from raw text.
 */
package br.com.talrolor.dynamic.model

data class DynamicProperty(
    val name: String?,
    val type: String?,
    val value: String
)
