/*
 * Fills the account header of a menu screen from a UserSession and a UserProfile. Every view
 * lookup is null-checked, so missing views are skipped. When the context is null, the CNPJ label,
 * the signature line and the profile image are skipped, while the address, the change-signature
 * button and the masked CPF still update.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.component.CpfCnpjMask
import com.bumptech.glide.Glide

class MenuMySkyBinder(private val view: View, private val context: Context?) {

    /**
     * Shows the selected signature's street and the masked CPF or CNPJ, and shows the change
     * button only if another signature can be chosen.
     */
    fun bindUser(user: UserSession) {
        val tvAddress = view.findViewById<TextView>(ViewIds.tv_address)
        tvAddress?.text = user.selectedSignature.installation.streetName
        //change signature
        val btnChangeSignature = view.findViewById<RelativeLayout>(ViewIds.btn_change_signature)
        // Visible with more than one signature or when isHasMoreSignatures is set. With one
        // signature and the flag false, it is GONE.
        btnChangeSignature?.visibility =
                if (user.signatures.size > 1 || user.isHasMoreSignatures) View.VISIBLE else View.GONE
        val cpf = user.cpf
        // The label is switched only for a CNPJ, so a CPF keeps the layout's own label text.
        if (CpfCnpjMask.isCnpj(cpf)) {
            val labelView = view.findViewById<TextView>(ViewIds.cpf_label)
            labelView?.text = context?.getString(R.string.label_cnpj)
        }
        val tvCpf = view.findViewById<TextView>(ViewIds.tv_cpf)
        tvCpf?.text = CpfCnpjMask.format(cpf)
        // The selected signature id is inserted into the my_sky_signned format string.
        context?.let { context ->
            val signView = view.findViewById<TextView>(ViewIds.signature)
            signView?.text = String.format(context.getString(R.string.my_sky_signned), user.selectedSignature.id)
        }
    }

    /**
     * Sets the nickname text and loads the profile image from its URL.
     */
    fun bindProfile(profile: UserProfile) {
        val textView = view.findViewById<TextView>(ViewIds.tv_perfil_name)
        textView?.text = profile.nickname
        // Glide needs a context, so the image is not loaded when the context is null.
        context?.let { context -> Glide.with(context).load(profile.imageUrl).into(view.findViewById<ImageView>(
            ViewIds.icon_perfil)) }
    }

}
