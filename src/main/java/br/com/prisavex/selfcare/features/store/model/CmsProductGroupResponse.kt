/*
 * Gson wrapper for the list of CMS product groups.
 */
package br.com.prisavex.selfcare.features.store.model

import com.google.gson.annotations.SerializedName

class CmsProductGroupResponse {

    @SerializedName("groups")
    val groups: List<CmsProductGroup>? = null
}
