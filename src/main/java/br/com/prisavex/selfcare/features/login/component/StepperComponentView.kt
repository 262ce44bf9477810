/*
 * Numbered step indicator. It fills token_container with quantitySteps items labelled 1 to n, all
 * disabled, then enables only the item at currentStep. nextStep and previousStep move currentStep
 * and re-enable just the matching item. Setting quantitySteps rebuilds the items but keeps
 * currentStep.
 */
package br.com.prisavex.selfcare.features.login.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import br.com.prisavex.selfcare.R
import kotlinx.android.synthetic.main.view_stepper_component_item.view.*
import kotlinx.android.synthetic.main.view_stepper_component_login.view.*

class StepperComponentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var currentStep: Int = 0

    // Rebuilding leaves every token disabled, so the setter reapplies the enabled state; with 3
    // steps and currentStep 1, token "2" ends up enabled.
    var quantitySteps: Int = 3
        set(value) {
            field = value
            renderTokens()
            setTokenEnabled(currentStep, true)
        }

    // Both fields above are initialised before this block runs, so the first render uses 3 steps
    // without going through the setter.
    init {
        initialize(context)
    }

    fun initialize(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_stepper_component_login, this, true)
        renderTokens()
        setTokenEnabled(currentStep, true)
    }

    fun nextStep() {

        currentStep += 1

        // Once currentStep reaches childCount, the tokens are left unchanged.
        if (currentStep < token_container.childCount) {
            for(i in 0 until token_container.childCount) {
                setTokenEnabled(i, currentStep == i)
            }
        }
    }

    fun previousStep() {

        // Stops at 0; at step 0 the call just re-enables token "1".
        if (currentStep > 0) {
            currentStep -= 1
        }

        if (currentStep >= 0 && currentStep < token_container.childCount) {
            for(i in 0 until token_container.childCount) {
                setTokenEnabled(i, currentStep == i)
            }
        }
    }

    private fun setTokenEnabled(index: Int, isEnabled: Boolean) {
        val item = token_container.getChildAt(index)
        // getChildAt returns null for an out-of-range index, so such calls do nothing.
        item?.isEnabled = isEnabled
    }

    private fun renderTokens() {
        token_container.removeAllViews()

        for (i in 1..quantitySteps) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = layoutInflater.inflate(R.layout.view_stepper_component_item, token_container, false)
            itemView.stepper_item.text = i.toString()
            itemView.stepper_item.isEnabled = false
            token_container.addView(itemView)
        }
    }

}
