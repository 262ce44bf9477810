package x

/** One section of the search's answer: its type, title and the items found (programmes or channels). */
typealias SearchResult = br.com.prisavex.models.search.Component
