/*
 * Gson model holding the background and logo image values for CMS products, group details and
 * channels.
 */
package br.com.prisavex.selfcare.features.store.model

import com.google.gson.annotations.SerializedName

class CmsImages {

    @SerializedName("background")
    val background: String? = null

    @SerializedName("logo")
    val logo: String? = null

}
