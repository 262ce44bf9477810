package br.com.prisavex.selfcare.util

import android.text.TextUtils

/**
 * Builds chat URLs that all share the base of the setting selfcare.api.url and a "chat31" path
 * segment; each call starts from a new builder, so no parameters carry over between calls.
 */
class ChatUrls {
  companion object ChatUrlFactory {

    fun defaultUrl(): String {
      return baseBuilder()
        .addParam("idd", "D9E400704FDE601376B0")
        .toString()
    }

    fun skyPlayUrl(): String {
      return baseBuilder()
        .addParam("idd", "D9E400704FDE601376B0")
        .addParam("origem", "SKYPLAY")
        .toString()
    }

    @JvmStatic
    fun chatUrl(): String {
      return baseBuilder()
        .addParam("idd", "1D8000579234C01391B7")
        .toString()
    }

    fun secondaryUrl(): String {
      return baseBuilder()
        .addParam("idd", "1D9500579D108017883D")
        .toString()
    }

    /**
     * True yields the same idd as chatUrl; false yields a different one.
     */
    fun urlForFlag(useDefaultChatFlag: Boolean): String {
      return baseBuilder()
        .addConditionalParam(useDefaultChatFlag, "idd", "1D8000579234C01391B7", "971E0057975E201441EE")
        .toString()
    }

    /**
     * Same path as the others, with an idd the caller supplies.
     */
    fun urlForIdd(idd: String): String {
      return baseBuilder()
        .addParam("idd", idd)
        .toString()
    }

    /**
     * The chat's pages are served under the base URL of the setting selfcare.api.url, as the
     * app's other hosts are, at "web/chat".
     */
    private fun baseBuilder(): UrlBuilder {
      // The property is read on every call, so a change to it applies to the next URL built. The
      // scheme picks http or https, and authority plus path form the domain.
      val base = java.net.URI.create(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/"))
      val builder = UrlBuilder()
        .setDomain(base.authority + base.path + "web/chat")
        .addPathSegment("chat31")
      return if (base.scheme == "https") builder.useHttps() else builder
    }
  }

  private class UrlBuilder {
    private var secure: Boolean = false
    private var domain: String? = null
    private var suffix: String? = null
    private val pathSegments: ArrayList<String> = ArrayList()
    private val params: HashMap<String, String> = HashMap()

    fun useHttps(): UrlBuilder {
      secure = true
      return this
    }

    fun setDomain(domainName: String): UrlBuilder {
      domain = domainName
      return this
    }

    fun addPathSegment(pathSegment: String?): UrlBuilder {
      pathSegments.add(pathSegment!!)
      return this
    }

    /**
     * A repeated name overwrites the earlier value, since params is a map.
     */
    fun addParam(paramName: String, paramValue: String): UrlBuilder {
      params[paramName] = paramValue
      return this
    }

    fun addConditionalParam(paramFlag: Boolean, paramName: String, paramValueTrue: String, paramValueFalse: String): UrlBuilder {
      if (paramFlag) {
        params[paramName] = paramValueTrue
      } else {
        params[paramName] = paramValueFalse
      }
      return this
    }

    override fun toString(): String {
      val builder: StringBuilder = StringBuilder()

      builder.append(if (secure) "https://" else "http://")

      if (!org.apache.commons.lang3.StringUtils.isEmpty(domain)) {
        builder.append(domain)
        builder.append("/")
      }

      rx.Observable.from(pathSegments)
        .forEach {
          // Each segment gets a trailing slash, so chat31 ends up as "chat31/" before the query.
          builder.append("$it/")
        }

      if (!org.apache.commons.lang3.StringUtils.isEmpty(suffix)) {
        builder.append(suffix)
      }

      // Parameters come from a HashMap, so with two or more, as in skyPlayUrl, their order follows
      // key iteration rather than insertion. toList gathers every name=value pair into one list,
      // so a single join with & is appended.
      if (!params.isEmpty()) {
        builder.append("?")
        rx.Observable
          .from(params.keys)
          .map { "$it=${params[it]}" }
          .toList()
          .forEach {
            builder.append(TextUtils.join("&", it))
          }
      }

      return builder.toString()
    }

  }
}
