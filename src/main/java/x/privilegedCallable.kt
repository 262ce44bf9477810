package x

/** An item of a store shelf's carousel (ShelfCarouselPackage): the name it shows. */
interface privilegedCallable {
    fun getTitle(): String
}
