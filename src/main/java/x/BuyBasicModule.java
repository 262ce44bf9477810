package x;

/** The basic-plan purchase web screen's module: holds the screen it serves. */
public final class BuyBasicModule {
    private final BuyBasicView view;

    public BuyBasicModule(BuyBasicView view) {
        this.view = view;
    }

    public BuyBasicView getView() {
        return view;
    }
}
