package x

/** An item of the circular image carousel: its image and its title (written by design). */
class CircularCarouselItem(val imageUrl: String, val title: String)
