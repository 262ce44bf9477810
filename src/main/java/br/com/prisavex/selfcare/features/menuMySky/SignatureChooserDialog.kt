/*
 * Shows a bottom sheet listing a user's signatures and reports the tapped position to the caller.
 * The sheet and its vertical list are built once, in the constructor. Each showSignatureChooser
 * call attaches a fresh adapter with a new click handler, so the previous handler is replaced. A
 * tap dismisses the sheet before the callback runs.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Context
import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.selfcare.AppResources
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.signature.SignatureChooseAdapter

import com.google.android.material.bottomsheet.BottomSheetDialog

class SignatureChooserDialog(private val context: Context, private val user: UserSession) {

    private lateinit var adapter: SignatureChooseAdapter
    private lateinit var dialog: BottomSheetDialog
    private var recyclerView: RecyclerView? = null

    init {
        createDialog()
    }

    fun showSignatureChooser(callback: (Int) -> Unit) {
        adapter = SignatureChooseAdapter(user.signatures, context, true)
        adapter.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                dialog.dismiss()
                callback(position)
            }

        })
        recyclerView?.adapter = adapter
        dialog.show()
    }

    private fun createDialog(): BottomSheetDialog {
        return BottomSheetDialog(context, R.style.DialogSignatures).apply {
            window?.setWindowAnimations(R.style.DialogSignaturesAnimations)
            val view = View.inflate(context, R.layout.view_choose_signatures_dialog, null)
            setContentView(view)
            // Looked up as nullable, so the sheet still shows, without a list, if the layout lacks
            // this view.
            recyclerView = view.findViewById(AppResources.ViewIds.recycler_view) as RecyclerView?
            recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Fills the lateinit field from inside apply; init ignores createDialog's return
            // value.
            dialog = this
        }
    }
}
