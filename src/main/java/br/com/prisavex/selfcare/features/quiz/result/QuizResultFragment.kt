/*
 * Shows the outcome of a finished quiz and passes the user's choices back to its presenter. The
 * fragment injects its collaborators with Dagger in onViewCreated, then passes its arguments to
 * the presenter. The presenter calls back into the view methods here to send analytics events and
 * to draw the title, hit count, image and up to two buttons. Button clicks go back to the
 * presenter, which shares, closes the activity or runs an action built by ActionFactory. Sharing
 * runs in stages: Glide loads the share image as a bitmap, ShareImageListener passes it to the
 * presenter to save, and the presenter calls shareImage with a content URI.
 */
package br.com.prisavex.selfcare.features.quiz.result

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.model2.QuizResult
import br.com.prisavex.selfcare.features.quiz.QuizActivity
import br.com.prisavex.selfcare.features.quiz.result.di.DaggerQuizComponent
import br.com.prisavex.selfcare.features.quiz.result.di.QuizModule
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.CornerTransform
import br.com.prisavex.selfcare.util.UiUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_quiz_result.*

class QuizResultFragment : Fragment(), QuizResultView {

    companion object {
        /**
         * The argument keys written here are the same literal strings
         * QuizResultPresenterImpl.readArguments looks up, so renaming a key on one side only
         * leaves the matching presenter field at its default.
         */
        fun newInstance(
            quizResult: QuizResult,
            hits: Int,
            quizQuestion: Int,
            shareText: String,
            quizId: String,
            quizName: String
        ): QuizResultFragment {
            val quizFragment = QuizResultFragment()

            val args = Bundle()
            args.putSerializable("PARAM_RESULT_QUIZ", quizResult)
            args.putInt("PARAM_TOTAL_HITS", hits)
            args.putInt("PARAM_TOTAL_QUESTIONS", quizQuestion)
            args.putString("PARAM_SHARE_TEXT", shareText)
            args.putString("PARAM_QUIZ_ID", quizId)
            args.putString("PARAM_QUIZ_NAME", quizName)
            quizFragment.arguments = args

            return quizFragment
        }
    }

    @Inject
    lateinit var presenter: QuizResultPresenter

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    @Inject
    lateinit var actionsHelper: ActionFactory

    @Inject
    lateinit var remoteConfigSky: RemoteConfigRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiz_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs here, so every @Inject field stays uninitialized until the view exists.
        // context!! requires the fragment to be attached, and this fragment instance is handed to
        // QuizModule.
        DaggerQuizComponent.builder()
            .setAppComponent(App.getAppComponent(context!!))
            .setModule(QuizModule(this))
            .build()
            .inject(this)

        // readArguments must come first, because it fills the state that onViewReady reads; if the
        // order were swapped, quizResult would still be null and nothing would be drawn or
        // tracked.
        presenter.readArguments(arguments)
        presenter.onViewReady()
    }

    override fun trackQuizResult(
        @StringRes hash: Int,
        quizId: String,
        quizName: String,
        hits: Int,
        quizQuestion: Int,
        buttonName: String?,
        buttonAction: String?
    ) {
        // Builds one analytics event: the hash resource names the kind of event, and the result
        // parameter is written as hits over questions, so 7 hits out of 10 questions is sent as
        // "7/10".
        analytics
            .putLowercaseString("hash", getString(hash))
            .putResourceLowercase(
                R.string.gtm_quiz_param_content,
                quizName,
                20
            )
            .putResourceLowercase(
                R.string.gtm_param_id_content,
                quizId,
                25
            )
            .putResourceLowercase(
                R.string.gtm_quiz_param_result,
                "$hits/$quizQuestion",
                66
            )

        // Only click events pass a button name and action; the screen and share events pass null,
        // so these two parameters are left out of those events.
        if (!buttonName.isNullOrEmpty()) {
            analytics.putStringParam(R.string.gtm_quiz_param_button_name,
                buttonName)
        }

        if (!buttonAction.isNullOrEmpty()) {
            analytics.putStringParam(R.string.gtm_quiz_param_button_action,
                buttonAction)
        }

        // Sent only after every parameter, including the optional button ones, has been added to
        // the tracker.
        analytics.send()
    }

    override fun showResult(quizResult: QuizResult, hits: Int, quizQuestion: Int) {
        // resultTitle is used only when resultDescription is also non-empty. For example, a
        // resultTitle with an empty description falls back to title, and result_description keeps
        // its layout text.
        if (!quizResult.resultTitle.isNullOrEmpty()) {
            if (!quizResult.resultDescription.isNullOrEmpty()) {
                result_title.text = quizResult.resultTitle
                result_description.text = quizResult.resultDescription
            } else {
                result_title.text = quizResult.title
            }
        } else {
            result_title.text = quizResult.title
        }
        // The quiz_total_hits format receives the hit count first and then the question count.
        result_hits.text = getString(R.string.quiz_total_hits, hits, quizQuestion)

        context?.let {
            // There is no else branch, so a null or unrecognized resultStyle keeps the text color
            // from the layout.
            when (quizResult.resultStyle) {
                "best" -> result_hits.setTextColor(ContextCompat.getColor(it,
                    R.color.dark_lime_green))
                "medium" -> result_hits.setTextColor(ContextCompat.getColor(it,
                    R.color.tangerine))
                "poor" -> result_hits.setTextColor(ContextCompat.getColor(it,
                    R.color.orangish))
            }
        }

        context?.let {
            // Only the top corners are rounded, with radius space_small; the bottom radius passed
            // is 0.
            val topCornerRadius = resources.getDimensionPixelSize(R.dimen.space_small)
            val cornerTransform =
                CornerTransform(it, topCornerRadius, 0, CornerTransform.CornerType.TOP)
            val requestOptions = RequestOptions()
                .apply(RequestOptions.bitmapTransform(cornerTransform))

            // Glide loads quizResult.image asynchronously and ties the request to the context.
            Glide.with(it)
                .load(quizResult.image)
                .apply(requestOptions)
                .into(illustration_result)
        }
    }

    // A button is set up only when its action is non-empty; otherwise its visibility and listener
    // are not touched here. Each listener passes both action values and the button text, so the
    // presenter can pick the value and record the label.
    override fun showButtons(quizResult: QuizResult) {
        if (!quizResult.firstButtonAction.isNullOrEmpty()) {
            button_first.visibility = View.VISIBLE
            button_first.text = quizResult.firstButtonText
            applyButtonStyle(button_first, quizResult.firstButtonStyle)
            button_first.setOnClickListener {
                presenter.onButtonClicked(
                    quizResult.firstButtonAction,
                    quizResult.firstButtonActionValue,
                    quizResult.firstButtonActionValueSkyPlay,
                    quizResult.imageShare,
                    quizResult.firstButtonText
                )
            }
        }
        if (!quizResult.secondButtonAction.isNullOrEmpty()) {
            button_second.visibility = View.VISIBLE
            button_second.text = quizResult.secondButtonText
            applyButtonStyle(button_second, quizResult.secondButtonStyle)
            button_second.setOnClickListener {
                presenter.onButtonClicked(
                    quizResult.secondButtonAction, quizResult.secondButtonActionValue,
                    quizResult.secondButtonActionValueSkyPlay, quizResult.imageShare, quizResult.secondButtonText
                )
            }
        }
    }

    // Finishes the whole host activity, not just this fragment.
    override fun closeScreen() {
        activity?.finish()
    }

    override fun openAction(action: String?, actionValue: String?) {
        // Builds an ActionContext from the host activity and the injected services, and lets
        // ActionFactory map the action string to an action. When createAction returns null,
        // nothing runs, but the activity is still finished.
        activity?.let {
            val actionContext: ActionContext =
                ActionContextImpl(
                    it,
                    fragmentManager,
                    null,
                    null,
                    analytics,
                    remoteConfig,
                    actionsHelper,
                    remoteConfigSky
                )
            actionsHelper.createAction(
                action,
                "",
                actionValue,
                analytics,
                actionContext
            )?.execute()
            // The quiz screen closes after any action, including one that stays inside the app.
            it.finish()
        }
    }

    // Null or unknown styles keep the layout's background and text color; each of the three known
    // styles also makes the text bold.
    private fun applyButtonStyle(button: Button, style: String?) {
        context?.let {
            when (style) {
                "primary" -> {
                    button.background =
                        ContextCompat.getDrawable(it, R.drawable.selector_button_rounded_corners)
                    button.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.selector_button_rounded_corners
                        )
                    )
                    button.setTypeface(Typeface.DEFAULT_BOLD)
                }
                "secondary" -> {
                    button.background =
                        ContextCompat.getDrawable(it, R.drawable.button_rounded_red)
                    button.setTextColor(ContextCompat.getColor(it, R.color.coral_two))
                    button.setTypeface(Typeface.DEFAULT_BOLD)
                }
                "link" -> {
                    button.background =
                        ContextCompat.getDrawable(it, R.drawable.transparent_bg)
                    button.setTextColor(ContextCompat.getColor(it, R.color.coral_two))
                    button.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }
        }
    }

    // submit() gives Glide no view target, so ShareImageListener.onResourceReady is the only place
    // the decoded bitmap is used.
    override fun loadShareImage(imageShare: String, quizId: String, hits: Int, quizQuestion: Int) {
        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(imageShare)
                .listener(ShareImageListener(it, this, imageShare))
                .submit()
        }
    }

    // The host activity must be a QuizActivity; the cast throws otherwise.
    override fun requestShare(
        imageShare: String,
        quizId: String,
        quizName: String,
        hits: Int,
        quizQuestion: Int
    ) {
        // The host activity triggers sharing; tracking and image loading run when it does
        activity?.let {
            (it as QuizActivity).setShareListener(
                object : QuizActivity.ShareListener {
                    // A share from the activity sends its own share event and then follows the
                    // same image path as a [SHARE] button.
                    override fun onShare() {
                        trackQuizResult(
                            R.string.gtm_quiz_share_result,
                            quizId,
                            quizName,
                            hits,
                            quizQuestion,
                            null,
                            null
                        )
                        loadShareImage(imageShare, quizId, hits, quizQuestion)
                    }
                }
            )
        }
    }

    // Sends the saved image and text to a system chooser. The read-permission flag and
    // grantUriPermissionToActivities let the receiving app open the content URI.
    override fun shareImage(uri: Uri?, shareText: String, quizId: String) {
        context?.let { ctx ->
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            UiUtils.grantUriPermissionToActivities(intent, ctx, uri)

            val intentShareFile = Intent.createChooser(intent, "")
            // Assigning flags replaces any flags the chooser intent already had with
            // FLAG_ACTIVITY_NEW_TASK.
            intentShareFile.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intentShareFile)
        }
    }

    // Holds a reference to the fragment so it can reach the injected presenter once the bitmap is
    // ready.
    private class ShareImageListener(
        private val context: Context,
        private val fragment: QuizResultFragment,
        private val imageShare: String
    ) : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves the failure to Glide's default handling; the presenter is not
            // called, so nothing is shared.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true marks the bitmap as handled after it has been saved and shared.
            fragment.presenter.saveResultImage(resource, context)
            return true
        }
    }
}
