/*
 * Implements SeasonsRefresher by forwarding each refresh call to the SeasonsRefreshCallback given
 * at construction.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

public class SeasonsRefresherImpl implements SeasonsRefresher {
    private SeasonsRefreshCallback delegate;

    public SeasonsRefresherImpl(SeasonsRefreshCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void refresh() {
        // A null delegate makes this throw a NullPointerException.
        delegate.onRefresh();
    }
}
