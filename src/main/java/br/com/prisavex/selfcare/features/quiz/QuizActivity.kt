/*
 * Full-screen quiz host. launch passes a quiz id in the "PARAM_QUIZ" extra. onCreate reads that id
 * and shows a QuestionFragment for it in sheet_container. The fragment side can then set the
 * header title and register a ShareListener, which makes the share button visible. Close, back and
 * finish all go through one exit path with a slide-out-bottom transition.
 */
package br.com.prisavex.selfcare.features.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.quiz.questions.QuestionFragment
import br.com.prisavex.selfcare.util.FragmentUtils
import kotlinx.android.synthetic.main.view_quiz_activity.*

class QuizActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.view_quiz_activity)

        // The id is required: a start without the "PARAM_QUIZ" extra throws on !!, so use launch.
        FragmentUtils.showFragment(supportFragmentManager, R.id.sheet_container,
                QuestionFragment.newInstance(intent?.extras?.getString("PARAM_QUIZ")!!), true)
        btn_close.setOnClickListener { finish() }
        // Does nothing until setShareListener has supplied a listener.
        btn_share.setOnClickListener { shareListener?.onShare() }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit animation replaces the default one.
        overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_bottom)
    }

    private var shareListener: ShareListener? = null

    fun setTitle(titleQuiz: String) {
        tv_title.text = titleQuiz
    }

    fun setShareListener(listener: ShareListener) {
        // Showing the button here means it appears only once something can handle the click.
        btn_share.visibility = View.VISIBLE
        shareListener = listener
    }

    override fun onBackPressed() {
        // Routes back presses through finish so they use the same slide-out transition as the
        // close button.
        finish()
    }

    interface ShareListener {
        fun onShare()
    }

    companion object {

        @JvmStatic
        fun launch(context: Context, quizId: String) {
            val intent = Intent(context, QuizActivity::class.java)
            intent.putExtra("PARAM_QUIZ", quizId)
            context.startActivity(intent)
        }
    }
}
