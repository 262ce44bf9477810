/*
 * A text view that looks and behaves like a pill-shaped chip. At construction it reads two colors
 * from styled attributes, falling back to resolved defaults, then sets the unselected background,
 * a text appearance, horizontal padding, centering and a fixed height. Callers then switch its
 * look with isCompatVectorFromResourcesEnabled, which picks a background drawable, a text color
 * and a typeface weight and passes them to applyBackground. Only the constructor writes the two
 * color fields, and the selected branch reads both.
 */
package br.com.prisavex.selfcare.features.store.components.filter

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import br.com.prisavex.features.authenticator.toolbox.R

import java.lang.reflect.Method

import x.AudioFocusManager
import x.FilterSectionLiveData
import x.LoginReflectionCache
import x.FilterSelection

/**
 * A Kotlin custom view component based in an [AppCompatTextView]. It will behave like a chip when
 * selected/unselected and have attributes to set its colors
 * @constructor Builds a Chip component with a custom [Context] and [AttributeSet]
 */
class ChipComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Default colors come from resolveColor and are replaced by the styled attributes when those
     * are present.
     */
    private var selectedColor: Int =
        resolveColor(context, R.color.brand)

    private var unselectedColor: Int =
        resolveColor(context, R.color.bgBox)

    init {
        setBackgroundResource(R.drawable.background_quiz_tab_unselected)

        attrs?.let {
            val typed = context.obtainStyledAttributes(
                it,
                AudioFocusManager.AudioFocusListener.isCompatVectorFromResourcesEnabled.ChipComponent,
                0,
                0
            )
            // Indexes 0 and 1 follow the order of the styleable array, and a missing attribute
            // keeps the default resolved above.
            selectedColor = typed.getColor(0, selectedColor)

            @Suppress("MagicNumber")
            unselectedColor = typed.getColor(1, unselectedColor)
            // The TypedArray must be recycled once reading is finished, and it cannot be read
            // after that.
            typed.recycle()
        }

        TextViewCompat.setTextAppearance(this, 2131951954)
        // Padding is horizontal only, because vertical placement comes from the centered gravity
        // and the fixed height.
        val spaceSixteen = resources.getDimensionPixelSize(R.dimen.space_sixteen)
        setPadding(
            spaceSixteen,
            0,
            spaceSixteen,
            0
        )

        gravity = Gravity.CENTER
        height = resources.getDimensionPixelSize(
            2131166363
        )
    }

    fun isCompatVectorFromResourcesEnabled(selected: Boolean) {
        // When selected is true the expression gives 'E', which is not 'V', so the first branch is
        // the selected look; when false it gives 'V' and goes to the else branch.
        if ((if (!selected) 'V' else 'E') != 'V') {
            // The selected look uses a background tinted with selectedColor, text in
            // unselectedColor, and bold weight.
            applyBackground(
                loadBackground(
                    R.drawable.background_quiz_tab_selected,
                    true
                ),
                unselectedColor,
                Typeface.BOLD
            )
        } else {
            // The unselected look uses an untinted drawable, a text color resolved again on every
            // call, and normal weight.
            applyBackground(
                loadBackground(
                    R.drawable.background_quiz_tab_unselected,
                    false
                ),
                resolveColor(context, 2131100668),
                Typeface.NORMAL
            )
        }
    }

    private fun applyBackground(drawable: Drawable, textColor: Int, style: Int) {
        setBackgroundDrawable(drawable)
        setTextColor(textColor)
        setTypeface(null, style)
    }

    private fun loadBackground(
        backgroundId: Int,
        selected: Boolean
    ): Drawable {
        // The cast fails with a ClassCastException unless the resource is a GradientDrawable.
        // mutate() before setColor gives this instance its own state, so the tint does not reach
        // other drawables loaded from the same resource.
        return (ContextCompat.getDrawable(context, backgroundId) as GradientDrawable).apply {
            if (selected) {
                mutate()
                setColor(selectedColor)
            }
        }
    }

    /**
     * Resolves a color through a reflectively loaded helper, caching the looked-up method.
     */
    private fun resolveColor(context: Context, colorId: Int): Int {
        try {
            // The looked-up Method is cached under a fixed key, so reflection runs only on the
            // first call and later calls, from any instance, reuse it.
            var method = LoginReflectionCache.getPredefinedCategories.get(1339609919)
            if (method == null) {
                method = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(349, '\u0000', 20) as Class<*>)
                    .getMethod("isValidPerfMetric", Context::class.java, Int::class.javaPrimitiveType)
                LoginReflectionCache.getPredefinedCategories.put(1339609919, method)
            }
            // A null receiver means the target is called as a static method, and its result is
            // cast to Int.
            return (method as Method).invoke(null, context, colorId) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause lets an exception raised inside the invoked method surface as
            // itself rather than wrapped by reflection.
            throw e.cause ?: e
        }
    }

    interface RequestMethod {
        fun `ComponentDiscovery$1`(): List<String>
        fun getPercentDownloaded(): FilterSectionLiveData<FilterSelection>
        fun RequestMethod(): String
    }
}
