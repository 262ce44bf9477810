/*
 * Makes a ViewPager whose height follows the page marked current by setCurrentView, with a short
 * height animation. onMeasure measures that page and starts HeightAnimation when the height must
 * change. The animation rewrites layoutParams.height every frame, and the animating flag keeps
 * onMeasure from starting another one in the meantime.
 */
package br.com.prisavex.design.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.Transformation
import androidx.viewpager.widget.ViewPager

class WrappingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs), Animation.AnimationListener {

    private var animating: Boolean = false

    private var currentView: View? = null
    private val heightAnimation = HeightAnimation()

    var animationDuration: Long = 100
    private var minHeight: Int = 400

    init {
        heightAnimation.setAnimationListener(this)
    }

    /**
     * The current page is measured with an unspecified height to get its natural size, raised to
     * at least minHeight. For example, a 250px page becomes 400px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec: Int = heightMeasureSpec
        // While the animation runs, per-frame layouts just use the parent's spec, which comes from
        // the animated layoutParams.height.
        if (!animating) {
            val view = currentView
            if (view != null) {
                view.measure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                var height: Int = view.measuredHeight
                if (height < minHeight) {
                    height = minHeight
                }
                newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                val layoutParams = layoutParams
                // A negative layout height (MATCH_PARENT or WRAP_CONTENT) gives no pixel value, so
                // the measured height is used instead.
                val currentHeight: Int = if (layoutParams.height < 0) this.height else layoutParams.height
                // With a current height of 0, as on the first layout, the pager jumps straight to
                // the new height without animating. Otherwise this pass keeps the old spec and the
                // animation moves toward the target.
                if (currentHeight != 0 && heightMeasureSpec != newHeightMeasureSpec) {
                    animating = true
                    // start is the target and end is the current height. For example, going from
                    // 600 to 800 gives a delta of 200, a height of 700 at half time and 800 at the
                    // end.
                    heightAnimation.setHeightRange(height, currentHeight)
                    heightAnimation.setDuration(animationDuration)
                    this.startAnimation(heightAnimation)
                    newHeightMeasureSpec = heightMeasureSpec
                }
            }
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setCurrentView(currentView: View) {
        this.currentView = currentView
        requestLayout()
    }

    fun setAnimationInterpolator(interpolator: Interpolator) {
        heightAnimation.setInterpolator(interpolator)
    }

    override fun onAnimationStart(animation: Animation) {
        animating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        animating = false
    }

    override fun onAnimationRepeat(animation: Animation) {}

    private inner class HeightAnimation : Animation() {

        private var startHeight: Int = 0
        private var endHeight: Int = 0
        private var heightDelta: Int = 0

        fun setHeightRange(startHeight: Int, endHeight: Int) {
            this.startHeight = startHeight
            this.endHeight = endHeight
            heightDelta = startHeight - endHeight
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame sets the exact target, so truncating delta to Int cannot leave the
            // height a pixel short.
            if (interpolatedTime >= 1) {
                layoutParams.height = startHeight
            } else {
                val delta: Int = (heightDelta * interpolatedTime).toInt()
                layoutParams.height = endHeight + delta
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }
}
