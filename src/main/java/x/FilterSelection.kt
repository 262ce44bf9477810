package x

/** The selected entry of a filter section: its index in the section's labels and the label. */
data class FilterSelection(val index: Int, val label: String)
