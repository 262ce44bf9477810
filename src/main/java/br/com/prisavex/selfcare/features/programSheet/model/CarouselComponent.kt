/*
 * Gson-mapped carousel component holding a title and an untyped items list that stays null when
 * absent.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarouselComponent : Component(), Serializable {
    @SerializedName("title")
    private val title: String = ""
    @SerializedName("items")
    private var carouselItems: List<Any>? = null
}
