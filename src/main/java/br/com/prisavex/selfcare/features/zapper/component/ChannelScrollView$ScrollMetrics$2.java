/*
 * Runnable holding one ScrollMetrics; each run passes that object's enclosing ChannelScrollView,
 * reached through its this$0 reference, to the static ChannelScrollView.recordMetrics, so the call
 * can be handed to anything that executes Runnables.
 */
package br.com.prisavex.selfcare.features.zapper.component;

class ChannelScrollView$ScrollMetrics$2 implements Runnable {
    private static int sIndex = 1;
    private static int sSeed;
    final ChannelScrollView.ScrollMetrics metrics;

    ChannelScrollView$ScrollMetrics$2(ChannelScrollView.ScrollMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public void run() {
        int seed = sSeed;
        int state = (seed & 65) + (seed | 65);
        sIndex = state % 128;
        int parity = state % 2;
        ChannelScrollView.recordMetrics(this.metrics.this$0);
        int i = sIndex + 8 - 1;
        sSeed = i % 128;
        int i2 = i % 2;
    }
}
