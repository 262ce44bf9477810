/*
 * Single-method contract for adjusting a View according to a float position value that the caller
 * passes in.
 */
package br.com.prisavex.selfcare.features.zapper.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View view, float position);
}
