package br.com.prisavex.selfcare.ui.component.carousel.transform;

import android.view.View;

/**
 * Changes a carousel item as it moves: position is its distance from the centre, in items (0 at
 * the centre, -1 one item to the left, 1 one to the right).
 */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
