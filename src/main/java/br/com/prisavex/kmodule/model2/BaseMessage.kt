/*
 * Common base for chat messages: each one is Typed, serializable, and carries an optional
 * Gson-mapped date.
 */
package br.com.prisavex.kmodule.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

abstract class BaseMessage : Typed, Serializable {
    @SerializedName("date")
    var date: Date? = null
}
