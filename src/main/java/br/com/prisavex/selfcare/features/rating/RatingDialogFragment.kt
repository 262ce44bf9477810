/*
 * Shows a five-level rating dialog whose state lives in an injected RatingPresenterContract, with
 * this fragment acting as its RatingView2. onViewCreated injects dependencies, hands the flow name
 * from the arguments to the presenter, calls load, and wires the icons to setRating and the
 * buttons to dismiss or submitRating. The presenter answers through showContent, which redraws the
 * icons and the submit button, and through the low or high rating callbacks, which open a
 * follow-up DefaultDialog and close this one. Each user step is also reported through
 * EventTracker, tagged with the presenter's flow.
 */
package br.com.prisavex.selfcare.features.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.pagepresenter.DetailComponent
import br.com.prisavex.selfcare.features.pagepresenter.PagePresenterFactory
import br.com.prisavex.selfcare.model.UserRating
import br.com.prisavex.selfcare.ui.activity.FeedbackActivity

import javax.inject.Inject

/**
 * Created through newInstance so the flow argument is present; it is not cancelable, so it closes
 * only from its own buttons or the follow-up dialogs.
 */
class RatingDialogFragment : DialogFragment(), RatingView2 {

    /**
     * Both injected fields are filled by the DetailComponent build in onViewCreated, so touching
     * them earlier throws because they are lateinit.
     */
    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var presenter: RatingPresenterContract

    /**
     * Scale for the chosen icon, 16% larger than the unselected scale of 1.
     */
    private val selectedScale = 1.16f
    private val unselectedScale = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because the presenter and analytics used below only exist after
        // injection; PagePresenterFactory receives this fragment so the presenter can call back
        // into it.
        DetailComponent.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setModule(PagePresenterFactory(this))
                .build()
                .inject(this)

        // Flow and flowUrl are only set when arguments exist, and load reads the lateinit flow, so
        // the fragment has to be created through newInstance; a missing key yields an empty flow
        // name.
        arguments?.let {
            val flow = it.getString("RATING_FLOW_ARG", "")
            presenter.flow = flow
            presenter.flowUrl = UserRating.getFeedbackUrl(context, flow)
        }

        // load calls back into showContent right away, which works here because the view has
        // already been created.
        presenter.load()

        analytics.setHashFromResource(R.string.gtm_rating_success_flow)
                .putLowercaseString("v_nome_fluxo", presenter.flow).send()

        // The negative button only logs and closes; any rating already picked stays stored by
        // setRating.
        requireView().findViewById<Button>(R.id.rating_button_negative).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                analytics.setHashFromResource(R.string.gtm_rating_cancel)
                        .putLowercaseString("v_nome_fluxo", presenter.flow).send()

                dismiss()
            }
        })

        // The event carries the rating at tap time, then submitRating picks the low or high
        // follow-up dialog; the button is disabled while the rating is 0, so this only fires after
        // a pick or a restored rating.
        requireView().findViewById<Button>(R.id.rating_button_positive).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                analytics.setHashFromResource(R.string.gtm_rating_send)
                        .putLowercaseString("v_nome_fluxo", presenter.flow)
                        .putLowercaseString("v_avaliacao", presenter.getRating().toString()).send()

                presenter.submitRating()
            }
        })

        // Each icon passes its own value, so tapping the third calls setRating(3), which persists
        // it and redraws through showContent.
        requireView().findViewById<View>(R.id.iv_rating_one).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.setRating(1)
            }
        })
        requireView().findViewById<View>(R.id.iv_rating_two).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.setRating(2)
            }
        })
        requireView().findViewById<View>(R.id.iv_rating_three).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.setRating(3)
            }
        })
        requireView().findViewById<View>(R.id.iv_rating_four).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.setRating(4)
            }
        })
        requireView().findViewById<View>(R.id.iv_rating_five).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.setRating(5)
            }
        })

    }

    /**
     * Styles the window with no title, a transparent background, a content-sized window and the
     * fade animation; isCancelable false means back presses and outside taps don't close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The RelativeLayout is only an initial content view; DialogFragment places the view from
        // onCreateView into the dialog.
        val layout = RelativeLayout(context)

        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.apply { setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

        this.isCancelable = false

        dialog.setContentView(layout)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.attributes.windowAnimations = R.style.FadeInOutDialogAnimation

        return dialog
    }

    /**
     * Enables the submit button for any rating above 0 and sets its text color to match: rating 0
     * gives a disabled button in black_10, rating 3 an enabled one in minha_sky_red.
     */
    private fun updateSubmitColor(rating: Int) {
        val enabled = rating > 0

        val button = requireView().findViewById<Button>(R.id.rating_button_positive)

        button.isEnabled = enabled

        requireView().findViewById<Button>(R.id.rating_button_positive).setTextColor(
                ContextCompat.getColor(
                        if (enabled) activity!!.application else activity!!.application,
                        if (enabled) R.color.minha_sky_red else R.color.black_10
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the flow under the same key onViewCreated reads, so both strings must stay in
         * sync.
         */
        fun newInstance(flow: String): RatingDialogFragment {
            val dialogFragment = RatingDialogFragment()

            val bundle = Bundle()
            bundle.putCharSequence("RATING_FLOW_ARG", flow)
            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }

    /**
     * Called by the presenter for ratings of 4 or below; the follow-up dialog is built from the
     * hosting activity, and this fragment dismisses itself right after showing it.
     */
    override fun showLowRatingDialog(ratingName: String) {
        analytics.setHashFromResource(R.string.gtm_rating_less_5_stars_flow)
                .putLowercaseString("v_nome_fluxo", presenter.flow).send()

        DefaultDialog.Builder(activity!!)
                .setTitleRes(R.string.dialog_feedback_smaller_three_title)
                .setMessageRes(R.string.dialog_feedback_smaller_three_message)
                .addButton(R.string.not_now, object : DefaultDialog.Builder.ButtonListener {

                    override fun onClick(defaultDialog: DefaultDialog) {
                        analytics.setHashFromResource(R.string.gtm_rating_less_5_stars_cancel).send()

                        defaultDialog.dismiss()
                    }
                }, bold = false)
                .addButton(R.string.dialog_btn_comment, object : DefaultDialog.Builder.ButtonListener {

                    override fun onClick(defaultDialog: DefaultDialog) {

                        analytics.setHashFromResource(R.string.gtm_rating_less_5_stars_send)
                                .putLowercaseString("v_card_url_destino", presenter.flowUrl).send()

                        // The URL comes from the same getFeedbackUrl call that produced
                        // presenter.flowUrl, using ratingName, which the presenter passes as its
                        // flow.
                        FeedbackActivity.openFeedbackWithUrl(defaultDialog.context, UserRating.getFeedbackUrl(defaultDialog.context, ratingName))

                        defaultDialog.dismiss()
                    }
                }, bold = true)
                .build()
                .show()

        dismiss()
    }

    /**
     * Called only for a rating above 4, that is 5; its accept button records the store visit in
     * preferences and opens this app's store listing.
     */
    override fun showHighRatingDialog() {
        analytics.setHashFromResource(R.string.gtm_rating_5_stars_flow)
                .putLowercaseString("v_nome_fluxo", presenter.flow).send()

        DefaultDialog.Builder(activity!!)
                .setTitleRes(R.string.dialog_feedback_bigger_four_title)
                .setMessageRes(R.string.dialog_feedback_bigger_four_message)
                .addButton(R.string.not_now, object : DefaultDialog.Builder.ButtonListener {

                    override fun onClick(defaultDialog: DefaultDialog) {
                        analytics.setHashFromResource(R.string.gtm_rating_5_stars_cancel).send()

                        defaultDialog.dismiss()
                    }
                }, bold = false)
                .addButton(R.string.dialog_btn_comment, object : DefaultDialog.Builder.ButtonListener {

                    override fun onClick(defaultDialog: DefaultDialog) {
                        analytics.setHashFromResource(R.string.gtm_rating_5_stars_send).send()

                        // Marked before launching the store, so the flag is saved even if neither
                        // intent can be started.
                        presenter.markStoreOpened()

                        // Appending the package name makes both URIs point at this app's own
                        // listing.
                        try {
                            defaultDialog.context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + defaultDialog.context.packageName))
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No store app installed, open the store page in the browser instead
                            defaultDialog.context.startActivity(
                                    Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://player_play.google.com/store/apps/details?id=" + defaultDialog.context.packageName))
                            )
                        }
                        defaultDialog.dismiss()
                    }
                }, bold = true)
                .build()
                .show()

        dismiss()
    }

    /**
     * Redraws from scratch on every presenter update: all icons are reset first so a previous pick
     * never stays highlighted, then the current one is selected and the submit button is updated.
     */
    override fun showContent(@StringRes titleRes: Int, @StringRes messageRes: Int, rating: Int) {
        requireView().findViewById<TextView>(R.id.title_text_flow).text = getString(titleRes)
        requireView().findViewById<TextView>(R.id.message_text_flow).text = getString(messageRes)
        resetStars()
        highlightStars(rating)

        updateSubmitColor(rating)
    }

    /**
     * Puts all five icons back to their unselected drawable and scale and hides their labels.
     */
    fun resetStars() {
        deselectStar(requireView().findViewById<TextView>(R.id.tv_rating_one), requireView().findViewById<ImageView>(R.id.iv_rating_one), R.drawable.rate1_unselected)
        deselectStar(requireView().findViewById<TextView>(R.id.tv_rating_two), requireView().findViewById<ImageView>(R.id.iv_rating_two), R.drawable.rate2_unselected)
        deselectStar(requireView().findViewById<TextView>(R.id.tv_rating_three), requireView().findViewById<ImageView>(R.id.iv_rating_three), R.drawable.rate3_unselected)
        deselectStar(requireView().findViewById<TextView>(R.id.tv_rating_four), requireView().findViewById<ImageView>(R.id.iv_rating_four), R.drawable.rate4_unselected)
        deselectStar(requireView().findViewById<TextView>(R.id.tv_rating_five), requireView().findViewById<ImageView>(R.id.iv_rating_five), R.drawable.rate5_unselected)
    }

    /**
     * Highlights only the icon equal to rating, not every icon up to it; 3 enlarges the third icon
     * and shows its label while the others stay reset, and any other value, such as 0 after load,
     * just resets.
     */
    fun highlightStars(rating: Int) {
        when (rating) {
            1 -> selectStar(requireView().findViewById<TextView>(R.id.tv_rating_one), requireView().findViewById<ImageView>(R.id.iv_rating_one), R.drawable.rate1_selected)
            2 -> selectStar(requireView().findViewById<TextView>(R.id.tv_rating_two), requireView().findViewById<ImageView>(R.id.iv_rating_two), R.drawable.rate2_selected)
            3 -> selectStar(requireView().findViewById<TextView>(R.id.tv_rating_three), requireView().findViewById<ImageView>(R.id.iv_rating_three), R.drawable.rate3_selected)
            4 -> selectStar(requireView().findViewById<TextView>(R.id.tv_rating_four), requireView().findViewById<ImageView>(R.id.iv_rating_four), R.drawable.rate4_selected)
            5 -> selectStar(requireView().findViewById<TextView>(R.id.tv_rating_five), requireView().findViewById<ImageView>(R.id.iv_rating_five), R.drawable.rate5_selected)
            else -> resetStars()
        }
    }

    /**
     * Shows the label, enlarges the icon by selectedScale and swaps in the selected drawable;
     * deselectStar undoes all three.
     */
    fun selectStar(textView: TextView, imageView: ImageView, @DrawableRes drawableRes: Int) {
        textView.visibility = View.VISIBLE
        imageView.scaleX = selectedScale
        imageView.scaleY = selectedScale
        imageView.setImageResource(drawableRes)
    }

    fun deselectStar(textView: TextView, imageView: ImageView, @DrawableRes drawableRes: Int) {
        textView.visibility = View.INVISIBLE
        imageView.scaleX = unselectedScale
        imageView.scaleY = unselectedScale
        imageView.setImageResource(drawableRes)
    }

}
