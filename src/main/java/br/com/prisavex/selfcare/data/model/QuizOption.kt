/*
 * A single answer option within a QuizSection: id, title and description read from JSON, each null
 * when absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class QuizOption {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

}
