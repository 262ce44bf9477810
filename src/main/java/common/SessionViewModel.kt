package common

import androidx.lifecycle.ViewModel

/** The former sign-in's session (its activity-wide state); the members of the screens that used it are not in the tree. */
class SessionViewModel : ViewModel()
