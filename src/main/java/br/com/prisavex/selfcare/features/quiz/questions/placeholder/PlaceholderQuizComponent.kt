/*
 * Shows a placeholder layout for the quiz screen and runs startSemiFade on its title, item and
 * next-question views while the view is on screen. The layout is inflated into this
 * ConstraintLayout at construction. Animations start when the view is attached to a window and are
 * cleared when it is detached, so the two lifecycle callbacks and the two view lists must stay
 * paired.
 */
package br.com.prisavex.selfcare.features.quiz.questions.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.util.UiUtils.startSemiFade

class PlaceholderQuizComponent : ConstraintLayout {

    /**
     * Only the two-argument constructor exists, so the component can be created from XML but not
     * from code with a bare Context.
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        inflate(context, R.layout.placeholder_quiz_component, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
    }

    /**
     * Clears the animations before the superclass handles the detach.
     */
    override fun onDetachedFromWindow() {
        stopAnimations()
        super.onDetachedFromWindow()
    }

    /**
     * Each view is looked up by id on every attach, so all eight ids must exist in
     * placeholder_quiz_component.
     */
    private fun startAnimations() {
        startSemiFade(context, findViewById<View>(ViewIds.ph_title_1), 0)
        startSemiFade(context, findViewById<View>(ViewIds.ph_title_2), 0)
        startSemiFade(context, findViewById<View>(ViewIds.ph_title_3), 0)

        startSemiFade(context, findViewById<View>(ViewIds.ph_item_1), 0)
        startSemiFade(context, findViewById<View>(ViewIds.ph_item_2), 0)
        startSemiFade(context, findViewById<View>(ViewIds.ph_item_3), 0)
        startSemiFade(context, findViewById<View>(ViewIds.ph_item_4), 0)
        startSemiFade(context, findViewById<View>(ViewIds.ph_next_question), 0)

    }

    /**
     * Must clear exactly the views started in startAnimations; a view started there but not
     * cleared here would keep its animation after detach.
     */
    private fun stopAnimations() {
        findViewById<View>(ViewIds.ph_title_1).clearAnimation()
        findViewById<View>(ViewIds.ph_title_2).clearAnimation()
        findViewById<View>(ViewIds.ph_title_3).clearAnimation()

        findViewById<View>(ViewIds.ph_item_1).clearAnimation()
        findViewById<View>(ViewIds.ph_item_2).clearAnimation()
        findViewById<View>(ViewIds.ph_item_3).clearAnimation()
        findViewById<View>(ViewIds.ph_item_4).clearAnimation()
        findViewById<View>(ViewIds.ph_next_question).clearAnimation()
    }
}
