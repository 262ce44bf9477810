/*
 * Shows a FAQ screen where tapping a question expands or collapses its answer. The toolbar's
 * navigation button closes the activity. Each of the eleven question views gets a click handler
 * that finds its answer by tag inside the question's parent. The handler then flips that answer's
 * visibility and the arrow shown at the question's end.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds

class FaqActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_magic_cast_faq)

        setupFaqs()
    }

    private fun setupFaqs() {
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            finish()
        }

        // To add a question, add its view here and give it a tag with the "faq_" prefix. Its
        // answer needs the same tag without the prefix.
        arrayOf<TextView>(
            findViewById(ViewIds.faq_1),
            findViewById(ViewIds.faq_2),
            findViewById(ViewIds.faq_3),
            findViewById(ViewIds.faq_4),
            findViewById(ViewIds.faq_5),
            findViewById(ViewIds.faq_6),
            findViewById(ViewIds.faq_7),
            findViewById(ViewIds.faq_8),
            findViewById(ViewIds.faq_9),
            findViewById(ViewIds.faq_10),
            findViewById(ViewIds.faq_11)).forEach {
            it.setOnClickListener { v ->
                run {
                    // The search starts at the question's parent, so the answer must sit inside
                    // that same parent.
                    val parent = v.parent as View
                    // The answer view is tagged with the question's tag without the "faq_" prefix
                    val expandableView = parent.findViewWithTag<View>(v.tag.toString().replace("faq_", ""))
                    // An INVISIBLE answer matches neither branch, so tapping it changes nothing.
                    when (expandableView.visibility) {
                        View.GONE -> {
                            // Expanding swaps the question's end drawable to the up arrow.
                            expandableView.visibility = View.VISIBLE
                            (v as TextView).setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(this, R.drawable.arrow_up),
                                null
                            )
                        }
                        View.VISIBLE -> {
                            // Collapsing restores the down arrow.
                            expandableView.visibility = View.GONE
                            (v as TextView).setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(this, R.drawable.arrow_down),
                                null
                            )
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
