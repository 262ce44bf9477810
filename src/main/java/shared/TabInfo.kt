package shared

import java.io.Serializable

/** A store tab as the page tracker reports it: its name, section and category. */
data class TabInfo(val name: String, val section: String, val category: String) : Serializable
