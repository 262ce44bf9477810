/*
 * Hosts InvoiceExplanationFragment in fl_container, under a toolbar whose navigation button closes
 * the activity.
 */
package br.com.prisavex.selfcare.features.invoice.explanation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.R
import kotlinx.android.synthetic.main.activity_invoice_explanation.*

class InvoiceExplanationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_explanation)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Using replace rather than add keeps exactly one fragment in fl_container, even after
        // recreation restores the earlier instance.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, InvoiceExplanationFragment())
            .commit()
    }
}
