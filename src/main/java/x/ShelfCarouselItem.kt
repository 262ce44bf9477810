package x

/** An item of a store shelf's carousel (ShelfCarouselPackage): the name it shows. */
interface ShelfCarouselItem {
    fun getTitle(): String
}
