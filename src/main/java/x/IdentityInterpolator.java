package x;

import android.view.animation.Interpolator;

/**
 * Interpolator that CarrouselRecyclerview keeps for its scrolls: the identity curve.
 */
public class IdentityInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
