/*
 * A Gson-serialized carousel action whose constructors turn null arguments into empty strings, so
 * action and actionValue are never null.
 */
package br.com.prisavex.kmodule.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class CarouselAction : Serializable {
    @SerializedName("action")
    @Expose
    val action: String

    @SerializedName("actionValue")
    @Expose
    val actionValue: String

    /**
     * Only the three-argument constructor sets this field. It stays null when the two-argument
     * constructor is used, but it becomes empty, not null, when null is passed to the
     * three-argument one.
     */
    @SerializedName("carouselName")
    @Expose
    var carouselName: String? = null
        private set

    constructor(action: String?, actionValue: String?) {
        this.action = if (action != null) action else ""
        this.actionValue = if (actionValue != null) actionValue else ""
    }

    constructor(action: String?, actionValue: String?, carouselName: String?) {
        this.action = if (action != null) action else ""
        this.actionValue = if (actionValue != null) actionValue else ""
        this.carouselName = if (carouselName != null) carouselName else ""
    }
}
