package shared

/** The store tab's two faces, handed to its component: the renderer's callbacks and the presenter's view. */
class StoreTabModule(
    val callbacks: ComponentRenderer.StoreTabCallbacks,
    val view: StoreTabContract,
)
