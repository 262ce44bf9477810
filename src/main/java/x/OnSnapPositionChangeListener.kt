package x

/** Told the new position when a snapping carousel settles on another item (written by design). */
interface OnSnapPositionChangeListener {
    fun RequestMethod(newPosition: Int)
}
