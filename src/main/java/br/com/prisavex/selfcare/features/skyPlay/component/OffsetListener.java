/*
 * Callback that carries a float offset together with a width.
 */
package br.com.prisavex.selfcare.features.skyPlay.component;

public interface OffsetListener {
    void onOffsetChanged(float offset, float width);
}
