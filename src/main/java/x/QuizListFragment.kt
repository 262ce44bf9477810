package x

import androidx.fragment.app.Fragment

/** The quiz screen's page of the quizzes list; its views are not in the tree. */
class QuizListFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = QuizListFragment()
    }
}
