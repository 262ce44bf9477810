package br.com.prisavex.selfcare.features.home

import x.SignInSession

// No-op callback: the received value is ignored.
internal val alertDialogFixCheck: (SignInSession) -> Unit = { }
