package x

import androidx.fragment.app.Fragment

/** The postpaid technical visit's first step; its steps' views are not in the tree. */
class WorkOrderPosPaidFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = WorkOrderPosPaidFragment()
    }
}
