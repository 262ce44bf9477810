/*
 * Opens a ProfileSignDialog when a tile is tapped; its delayed callback reports the selection and
 * dismisses the dialog stored on the adapter.
 */
package br.com.prisavex.selfcare.features.login.profile

import android.view.View

import br.com.prisavex.selfcare.model.UserProfile

internal class ProfileClickListener(private val adapter: ProfileAdapter, private val profile: UserProfile) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.dialog = ProfileSignDialog(adapter.context, profile, { adapter.view.onProfileSelected(profile); adapter.dialog?.dismiss() }, adapter.showBackground)
        adapter.dialog?.show()
    }
}
