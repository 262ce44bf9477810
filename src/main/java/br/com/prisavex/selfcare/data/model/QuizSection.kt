/*
 * Group of QuizOption items under an id and a title. items starts as an empty list, so it is
 * non-null when the key is missing.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class QuizSection {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("items")
    val items: List<QuizOption> = mutableListOf()

}
