package x

/** Told the new position when a snapping carousel settles on another item (written by design). */
interface CollapsingToolbarLayout {
    fun RequestMethod(newPosition: Int)
}
