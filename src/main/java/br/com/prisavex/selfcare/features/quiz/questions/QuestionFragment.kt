/*
 * Runs one quiz screen that switches between an app-update notice, a level menu and a question
 * view with answers and optional looping audio. onViewCreated injects the presenter and analytics,
 * wires the next button, then asks the presenter to load the quiz from the arguments and then its
 * questions. The presenter drives the screen back through the QuizQuestionsView callbacks, and
 * taps on levels, answers, next and retry go back to it. A single MediaPlayer field is shared by
 * trackEvent, the play/pause toggle, onStop, onReady and isReady, and it is released in
 * onDestroyView.
 */
package br.com.prisavex.selfcare.features.quiz.questions

import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model2.QuizAnswer
import br.com.prisavex.selfcare.data.model2.QuizMenuItem
import br.com.prisavex.selfcare.data.model2.QuizQuestion
import br.com.prisavex.selfcare.data.model2.QuizResult
import br.com.prisavex.selfcare.features.quiz.QuizActivity
import br.com.prisavex.selfcare.features.quiz.questions.di.QuestionsComponentImpl
import br.com.prisavex.selfcare.features.quiz.questions.di.QuizModule
import br.com.prisavex.selfcare.features.quiz.result.QuizResultFragment
import br.com.prisavex.selfcare.util.CornerTransform
import br.com.prisavex.selfcare.util.FragmentUtils

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

class QuestionFragment : Fragment(), QuizQuestionsView {

    /**
     * Set by inject in onViewCreated; reading a lateinit before that throws, which is why
     * onDestroyView checks isInitialized first.
     */
    @Inject
    lateinit var presenter: QuestionsPresenter
    @Inject
    lateinit var analytics: EventTracker
    /**
     * Kept so highlightOption can rebind a single row of the current answers list.
     */
    private var answersAdapter: AnswersAdapter? = null
    /**
     * Created on the first non-null audio URL in trackEvent, reused for later questions, and set
     * back to null once released in onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quiz_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before loadQuiz, loadQuestions and any listener that touches
        // presenter; context!! throws if the fragment has no context.
        QuestionsComponentImpl.builder()
            .setAppComponent(App.getAppComponent(context!!))
            .setModule(QuizModule(this))
            .build()
            .inject(this)

        view.findViewById<TextView>(R.id.button_next).setOnClickListener {
            // reset returns the player to the idle state, so the next trackEvent can call
            // setDataSource on it again.
            mediaPlayer?.reset()
            // The bar is cleared and the play controls are hidden until buffering of the next
            // audio reaches 50 again.
            view.findViewById<ProgressBar>(R.id.progress_music).progress = 0
            view.findViewById<ConstraintLayout>(R.id.content_play_pause).visibility = View.GONE
            view.findViewById<LottieAnimationView>(R.id.animation_wave).pauseAnimation()
            presenter.onNextClicked()
        }

        // If the argument is missing, toString on the null String? yields the text "null", so
        // loadQuiz always receives a non-null value.
        presenter.loadQuiz(arguments?.getString("PARAM_QUIZ").toString())
        presenter.loadQuestions()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.apply {
            // Only a playing player is paused, and the controls go back to the listen state so the
            // next tap on the toggle resumes it.
            if (mediaPlayer?.isPlaying() == true) {
                requireView().findViewById<TextView>(R.id.text_play_pause).text = getString(R.string.to_listen)
                requireView().findViewById<ImageView>(R.id.icon_play_pause).setImageResource(R.drawable.icon_play_red)
                requireView().findViewById<LottieAnimationView>(R.id.animation_wave).pauseAnimation()
                mediaPlayer?.pause()
            }
        }
    }

    override fun onDestroyView() {
        // The field is nulled after release, so later onReady and isReady calls read 0 and false
        // instead of using a released player.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        if (::presenter.isInitialized) {
            presenter.onViewDestroyed()
        }
        super.onDestroyView()
    }

    override fun showQuizResult(quizResult: QuizResult, correct: Int, total: Int?, shareImage: String?, quizId: String, quizName: String) {
        // A null total becomes 0 and a null share image becomes an empty string before the result
        // screen is built.
        FragmentUtils.showFragment(
            fragmentManager,
            R.id.sheet_container,
            QuizResultFragment.newInstance(quizResult, correct, total
                ?: 0, shareImage ?: "", quizId, quizName),
            true
        )
    }

    /**
     * Shows only the update panel; its button opens the store URL through an ACTION_VIEW intent,
     * and "not now" closes the host activity.
     */
    override fun showIntro(updateMessage: String) {
        requireView().findViewById<ConstraintLayout>(R.id.content_update_app).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.content_questions).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.container_levels).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.update_message).text = updateMessage

        requireView().findViewById<Button>(R.id.btn_update).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(getString(R.string.url_app_play_store))
            }
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv_not_now).setOnClickListener {
            activity?.finish()
        }
    }

    override fun setTitle(titleQuiz: String) {
        // The cast assumes the host is a QuizActivity; any other host throws ClassCastException.
        if (activity != null) {
            (activity as QuizActivity).setTitle(titleQuiz)
        }
    }

    override fun showMenu(imageUrl: String?, title: String?, subtitle: String?, subtitleLevel: String?, levels: List<QuizMenuItem>?) {
        // Shows only the level menu and hides the update panel and the questions.
        requireView().findViewById<ConstraintLayout>(R.id.container_levels).visibility = View.VISIBLE

        requireView().findViewById<ConstraintLayout>(R.id.content_update_app).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.content_questions).visibility = View.GONE

        Glide.with(context!!)
            .load(imageUrl)
            .into(requireView().findViewById<ImageView>(R.id.image_levels))

        requireView().findViewById<TextView>(R.id.image_title).text = title
        requireView().findViewById<TextView>(R.id.image_subtitle).text = subtitle
        requireView().findViewById<TextView>(R.id.subtitle_level).text = subtitleLevel

        LevelsAdapter(levels)
            .apply {
                setOnItemClickListener(object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The level id is read from the tapped row's tag, so the adapter must set
                        // a String tag on every row, or the cast throws.
                        val level = view!!.tag as String
                        presenter.selectLevel(level)
                    }
                })
            }
            .also { adapter: LevelsAdapter ->
                view?.findViewById<RecyclerView>(R.id.recyclerView_levels).apply {
                    // When the fragment has no view, the list setup is skipped and the adapter
                    // goes unused.
                    this?.also {
                        it.adapter = adapter
                        it.layoutManager = LinearLayoutManager(this@QuestionFragment.context)
                        it.isNestedScrollingEnabled = false
                    }
                }
            }
    }

    /**
     * Loads the question illustration with its top corners rounded by the space_small radius and
     * installs the play/pause toggle; nothing happens while detached.
     */
    override fun showQuestionText(imageUrl: String?) {
        context?.also { ctx ->
            val radius = resources.getDimensionPixelSize(R.dimen.space_small)
            val options = RequestOptions().transform(CornerTransform(ctx, radius, 0, CornerTransform.CornerType.TOP))

            Glide.with(ctx)
                .load(imageUrl)
                .apply(options)
                .into(requireView().findViewById<ImageView>(R.id.illustration_question))

            requireView().findViewById<ConstraintLayout>(R.id.content_play_pause).setOnClickListener {
                // The player's playing state decides the branch, so the label, icon and wave
                // always flip together with pause or start.
                if (mediaPlayer?.isPlaying() == true) {
                    requireView().findViewById<TextView>(R.id.text_play_pause).text = getString(R.string.to_listen)
                    requireView().findViewById<ImageView>(R.id.icon_play_pause).setImageResource(R.drawable.icon_play_red)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_wave).pauseAnimation()
                    mediaPlayer?.pause()
                } else {
                    requireView().findViewById<ImageView>(R.id.icon_play_pause).setImageResource(R.drawable.icon_pause_red)
                    requireView().findViewById<TextView>(R.id.text_play_pause).text = getString(R.string.pause)
                    requireView().findViewById<LottieAnimationView>(R.id.animation_wave).playAnimation()
                    mediaPlayer?.start()
                }
            }
        }
    }

    /**
     * The heading is formatted from question.number and total, for example 3 and 10 into the
     * question_number string; total may be null.
     */
    override fun showQuestion(question: QuizQuestion, total: Int?) {
        requireView().findViewById<ConstraintLayout>(R.id.container_levels).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.title_question_number).text = getString(R.string.question_number, question.number, total)
        requireView().findViewById<TextView>(R.id.question_description).text = question.text
    }

    /**
     * Resets the audio controls to the listen state and shows the bar and the wave; with a null
     * URL the player is left as it was.
     */
    override fun trackEvent(autoPlay: Int, audioUrl: String?, title: String?, subtitle: String?) {
        requireView().findViewById<TextView>(R.id.text_play_pause).text = getString(R.string.to_listen)
        requireView().findViewById<ImageView>(R.id.icon_play_pause).setImageResource(R.drawable.icon_play_red)
        requireView().findViewById<ProgressBar>(R.id.progress_music).visibility = View.VISIBLE

        requireView().findViewById<LottieAnimationView>(R.id.animation_wave).visibility = View.VISIBLE

        audioUrl?.let { url ->
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.apply {
                // Audio attributes exist from API 21 on; older devices get the music stream type
                // instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                } else {
                    @Suppress("DEPRECATION")
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                setDataSource(url)
                isLooping = true
                // Preparation runs asynchronously, so the buffering and prepared listeners below
                // fire later, after this call returns.
                prepareAsync()
                // Play controls appear once half of the audio is buffered
                setOnBufferingUpdateListener { mediaPlayer, i ->
                    if (i >= 50) {
                        // The percentage grows as the audio buffers, for example 20, 50, 80; from
                        // 50 on, the controls stay visible.
                        requireView().findViewById<ConstraintLayout>(R.id.content_play_pause).visibility = View.VISIBLE
                    }
                }
                setOnPreparedListener {
                    // The bar's maximum is the duration in ms, so onReady can copy currentPosition
                    // straight in: with 180000 and 90000 the bar is half full.
                    requireView().findViewById<ProgressBar>(R.id.progress_music).max = duration
                    // Only autoPlay values of 2 or more start playback as soon as the audio is
                    // prepared; 0 or 1 wait for a tap.
                    if (autoPlay > 1) {
                        it?.start()
                        requireView().findViewById<ImageView>(R.id.icon_play_pause).setImageResource(R.drawable.icon_pause_red)
                        requireView().findViewById<TextView>(R.id.text_play_pause).text = getString(R.string.pause)
                        requireView().findViewById<LottieAnimationView>(R.id.animation_wave).playAnimation()
                    }
                }
                // Called right after preparation is queued, before the prepared listener has run.
                presenter.onAudioPrepared()
            }
        }
    }

    override fun onReady() {
        // Copies the playback position onto the bar, or 0 when there is no player; does nothing
        // once the view is gone.
        view?.findViewById<ProgressBar>(R.id.progress_music)?.apply {
            progress = mediaPlayer?.currentPosition ?: 0
        }
    }

    override fun isReady(): Boolean {
        // True only while audio is actually playing; a paused or missing player gives false.
        return mediaPlayer?.isPlaying() ?: false
    }

    override fun showAnswers(answers: List<QuizAnswer>) {
        // Each call builds a new adapter; a tap sends its position to the presenter and then
        // scrolls the outer ScrollView to the bottom.
        answersAdapter = AnswersAdapter(answers).apply {
            this?.setOnItemClickListener(
                object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        presenter.selectAnswer(position)
                        requireView().findViewById<ScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
                    }
                })
        }
        view?.findViewById<RecyclerView>(R.id.list_options).apply {
            this?.also {
                it.adapter = answersAdapter
                it.layoutManager = LinearLayoutManager(this@QuestionFragment.context)
                it.isNestedScrollingEnabled = false
            }
        }
    }

    override fun highlightOption(position: Int) {
        // Rebinds just that row; before showAnswers has run, answersAdapter is null and nothing
        // happens.
        answersAdapter?.notifyItemChanged(position)
    }

    override fun hideFeedback() {
        // Turns off the next button and greys its text; like showFeedback, it is skipped when
        // there is no context.
        context?.apply {
            requireView().findViewById<TextView>(R.id.button_next).apply {
                isEnabled = false
            }
            requireView().findViewById<TextView>(R.id.button_next).setTextColor(ContextCompat.getColor(this, R.color.black_20))
        }
    }

    override fun showFeedback() {
        context?.apply {
            requireView().findViewById<TextView>(R.id.button_next).apply {
                isEnabled = true
            }
            // Turns the next button back on, in the coral colour.
            requireView().findViewById<TextView>(R.id.button_next).setTextColor(ContextCompat.getColor(this, R.color.coral_two))
        }
    }

    override fun showEndOfQuiz() {
        // Changes only the label; a tap still goes through onNextClicked like any other question.
        requireView().findViewById<TextView>(R.id.button_next).text = getString(R.string.show_result)
    }

    override fun showError(throwable: Throwable) {
        // Close finishes the activity, while retry dismisses the dialog and runs only
        // loadQuestions again, not loadQuiz.
        context?.let { context ->
            ErrorScreenDialog.create(context, "").also { dialog ->
                dialog
                    .setErrorFromThrowable(throwable)
                    .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                        override fun onCloseClicked() {
                            activity?.finish()
                        }
                    })
                    .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                        override fun onRetryClicked(dialog: ErrorScreenDialog) {
                            dialog.dismiss()
                            presenter.loadQuestions()
                        }
                    })
                    .show()
            }
        }
    }

    override fun showProgress() {
        // Hides the questions and the levels behind the placeholder; dismissProgress brings back
        // only the questions panel.
        requireView().findViewById<ConstraintLayout>(R.id.content_questions).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.container_levels).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.placeholder_questions).visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        requireView().findViewById<ConstraintLayout>(R.id.placeholder_questions).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.content_questions).visibility = View.VISIBLE
    }

    override fun trackGtmEvent(@StringRes titleRes: Int, quizId: String, contentId: String, question: String, answer: String?) {
        // The quiz id and content id are always added, while question and answer are added only
        // when non-empty; the event is sent last.
        analytics
            .setHashFromResource(titleRes)
            .putStringParam(R.string.gtm_quiz_param_id, quizId)
            .putStringParam(R.string.gtm_quiz_param_content, contentId)
        if (!question.isNullOrEmpty()) {
            analytics.putStringParam(R.string.gtm_quiz_param_question, question)
        }
        if (!answer.isNullOrEmpty()) {
            analytics.putStringParam(R.string.gtm_quiz_param_answer, answer)
        }
        analytics.send()
    }

    companion object {
        /**
         * Stores the quiz id under PARAM_QUIZ, the same key onViewCreated reads.
         */
        fun newInstance(quizId: String): QuestionFragment {
            return QuestionFragment().also {
                Bundle().also { bundle ->
                    bundle.putString("PARAM_QUIZ", quizId)
                }.also { bundle ->
                    it.arguments = bundle
                }
            }
        }
    }
}
