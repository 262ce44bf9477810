/*
 * Hosts the technical visit rating flow. launch packs a ServiceOrder into the intent, onCreate
 * reads it back under the same key and places the rating fragment in the sheet container, and back
 * presses pop fragments before closing.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.model.ServiceOrder
import br.com.prisavex.selfcare.util.FragmentUtils
import kotlinx.android.synthetic.main.activity_technical_solutions_container.*

class RatingTechnicalVisitActivity : AppCompatActivity() {

    companion object {
        fun launch(context: Context, order: ServiceOrder) {
            val intent = Intent(context, RatingTechnicalVisitActivity::class.java)
            intent.putExtra("PARAM_ORDER", order)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_technical_solutions_container)

        val arguments = intent?.extras
        if (arguments != null) {
            // The extra must hold a ServiceOrder, as launch stores it; a missing value would fail
            // this non-null cast.
            val order = arguments.getSerializable("PARAM_ORDER") as ServiceOrder
            FragmentUtils.showFragment(supportFragmentManager, R.id.sheet_container, TechnicalVisitRatingFragment.newInstance(order), true
            )
        }

        tv_title.text = getString(R.string.rating_your_attendance)
        btn_close.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        // Pops only while two or more entries are stacked; with one or none, back closes the
        // activity.
        if (supportFragmentManager.backStackEntryCount> 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
