package x

import androidx.fragment.app.Fragment

/** The postpaid technical visit's last step (the visit is scheduled); back on it closes the flow. */
class WorkOrderFinishFragment : Fragment()
