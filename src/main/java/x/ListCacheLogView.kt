package x

/** The remote-config viewer's cache-log screen as its component sees it: it injects itself in initNavigation. */
interface ListCacheLogView {
    fun initNavigation()
}
