/*
 * Supplies BundleList instances for dependency injection. get, create and newList all end in new
 * BundleList, so each call yields a fresh object.
 */
package br.com.prisavex.selfcare.data.mapper;

public final class BundleListProvider implements dagger.internal.Factory {
    private static final BundleListProvider INSTANCE = new BundleListProvider();

    @Override
    public Object get() {
        return create();
    }

    public BundleList create() {
        return newList();
    }

    public static BundleList newList() {
        return new BundleList();
    }

}
