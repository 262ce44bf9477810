/*
 * Contract for rendering a Banner and producing its label text.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.Banner;

public interface ItemRenderer {

    void render(Banner item);

    String formatLabel(Banner item);
}
