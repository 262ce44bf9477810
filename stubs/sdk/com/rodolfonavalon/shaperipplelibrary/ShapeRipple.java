// Stand-in for ShapeRipple (not served): a plain View: ShapeRipple, with only the members the app calls.
package com.rodolfonavalon.shaperipplelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ripple animation view (the library is not served): a plain view that draws
 * nothing.
 */
public class ShapeRipple extends View {

    public ShapeRipple(Context context) {
        super(context);
    }

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
