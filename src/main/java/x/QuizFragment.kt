package x

import androidx.fragment.app.Fragment

/** The quiz screen's page of a quiz's questions; its views are not in the tree. */
class QuizFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = QuizFragment()
    }
}
