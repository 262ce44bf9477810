package common

import androidx.lifecycle.ViewModel

/** The short registration's state (RegisterSlimActivity); the members of the screens that used it are not in the tree. */
class RegisterSlimViewModel : ViewModel()
