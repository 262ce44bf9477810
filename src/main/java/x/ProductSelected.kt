package x

/** The replacement screen's name for the product picked (the detail takes it as common.Product). */
typealias ProductSelected = common.Product
