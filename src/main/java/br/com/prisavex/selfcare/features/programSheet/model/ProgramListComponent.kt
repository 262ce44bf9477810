/*
 * Gson-mapped program list component holding a page size, a line limit and an untyped programs
 * list, each null when its key is missing.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProgramListComponent : Component(), Serializable {
    @SerializedName("pageSize")
    private var pageSize: Int? = null
    @SerializedName("maxLines")
    private var maxLines: Int? = null
    @SerializedName("programs")
    private var programs: List<Any>? = null
}
