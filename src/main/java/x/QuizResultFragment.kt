package x

import androidx.fragment.app.Fragment

/** The quiz screen's page of a quiz's result; its views are not in the tree. */
class QuizResultFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = QuizResultFragment()
    }
}
