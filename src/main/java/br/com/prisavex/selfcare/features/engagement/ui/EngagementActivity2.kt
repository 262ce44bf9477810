/*
 * Fragment that renders the engagement prompt and relays button taps to the presenter. After its
 * layout is inflated, it injects the presenter and event tracker, then asks the presenter to load,
 * which calls back into the show methods and trackPage. Taps call confirm or decline, which end in
 * finishWithTransition or close on the host activity. Each view method looks views up by id at
 * call time, so the fragment's view must already exist.
 */
package br.com.prisavex.selfcare.features.engagement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.engagement.injection.EngagementComponent
import br.com.prisavex.selfcare.features.engagement.injection.EngagementModule
import javax.inject.Inject

class EngagementActivity2 : Fragment(), EngagementView {

    /**
     * Both fields are set by injectDependencies; reading them earlier throws because they are
     * lateinit.
     */
    @Inject
    lateinit var presenter: EngagementPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_engagement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, since load calls straight back into this fragment and
        // trackPage uses analytics.
        injectDependencies()
        // load runs only while the fragment is attached to an activity; the finish calls act on
        // that activity.
        if (activity != null) {
            presenter.load()
        }
    }

    private fun injectDependencies() {
        // The module wraps this fragment as the presenter's view; the built component then sets
        // presenter and analytics.
        EngagementComponent.builder()
            .setAppComponent(App.getAppComponent(activity))
            .setModule(EngagementModule(this))
            .build()
            .inject(this)
    }

    override fun showImage(imageRes: Int) {
        requireView().findViewById<AppCompatImageView>(ViewIds.template_engagement_image)
            .setBackgroundResource(imageRes)
    }

    override fun showButtons(mainButtonTextRes: Int, secondaryButtonTextRes: Int) {
        val btnPrimary = requireView().findViewById<Button>(ViewIds.template_engagement_btn_primary)
        btnPrimary.text = getString(mainButtonTextRes)

        val btnSecundary = requireView().findViewById<Button>(ViewIds.template_engagement_btn_secondary)
        btnSecundary.text = getString(secondaryButtonTextRes)

        // Primary taps confirm (track, keep the action, finish); secondary taps decline (track not
        // now, clear the action, finish).
        requireView().findViewById<Button>(ViewIds.template_engagement_btn_primary).setOnClickListener {
            presenter.confirm()
        }

        requireView().findViewById<Button>(ViewIds.template_engagement_btn_secondary).setOnClickListener {
            presenter.decline()
        }
    }

    override fun showTitleAndSubtitle(
        titleRes: Int,
        @StyleRes titleStyleRes: Int,
        subtitleRes: Int,
        @StyleRes subtitleStyleRes: Int
    ) {
        val title = requireView().findViewById<TextView>(ViewIds.template_engagement_payment_title)
        title.text = getString(titleRes)
        // The styles come from the content: the login content passes its own, while the debit
        // content passes the shared defaults.
        TextViewCompat.setTextAppearance(
            requireView().findViewById<TextView>(ViewIds.template_engagement_payment_title),
            titleStyleRes
        )

        val subTitle = requireView().findViewById<TextView>(ViewIds.template_engagement_payment_subtitle)
        subTitle.text = getString(subtitleRes)
        TextViewCompat.setTextAppearance(
            requireView().findViewById<TextView>(ViewIds.template_engagement_payment_subtitle),
            subtitleStyleRes
        )
    }

    override fun showContainerBackground(backgroundRes: Int) {
        requireView().findViewById<ConstraintLayout>(ViewIds.template_engagement_first_container)
            .setBackgroundResource(backgroundRes)
    }

    override fun finishWithTransition() {
        // Lets the activity finish through its transition; close below finishes it directly.
        activity?.supportFinishAfterTransition()
    }

    override fun close() {
        activity?.finish()
    }

    override fun trackPage(typeRes: Int) {
        // Page view event: the page hash plus the content type string, both read from resources.
        analytics.setHash(getString(R.string.gtm_engagement_hash_page))
            .putLowercaseString(getString(R.string.gtm_engagement_param_type), getString(typeRes))
            .send()
    }

    override fun trackEvent(typeRes: Int, buttonNameRes: Int) {
        // Click event: the same type parameter as trackPage plus the name of the tapped button,
        // either the confirm string or the not-now string.
        analytics.setHash(getString(R.string.gtm_engagement_hash_event))
            .putLowercaseString(getString(R.string.gtm_engagement_param_type), getString(typeRes))
            .putLowercaseString(
                getString(R.string.gtm_engagement_param_button_name),
                getString(buttonNameRes)
            )
            .send()
    }
}
