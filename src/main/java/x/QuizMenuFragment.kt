package x

import androidx.fragment.app.Fragment

/** The quiz screen's page of a quiz's menu; its views are not in the tree. */
class QuizMenuFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = QuizMenuFragment()
    }
}
