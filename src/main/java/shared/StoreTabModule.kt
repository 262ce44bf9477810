package shared

/** The store tab's module, handed to its StoreTabInjector: the renderer's callbacks and the presenter's view. */
class StoreTabModule(
    val callbacks: ComponentRenderer.StoreTabCallbacks,
    val view: StoreTabContract,
)
