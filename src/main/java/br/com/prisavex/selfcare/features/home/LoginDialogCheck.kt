package br.com.prisavex.selfcare.features.home

import x.buildTime

// No-op callback: the received value is ignored.
internal val alertDialogFixCheck: (buildTime) -> Unit = { }
