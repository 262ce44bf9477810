package common

import androidx.lifecycle.ViewModel

/** The short registration's current step; the members of the screens that used it are not in the tree. */
class RegisterSlimStepViewModel : ViewModel()
