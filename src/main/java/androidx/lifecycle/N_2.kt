package androidx.lifecycle

/** The minifier's name for ViewModel. */
typealias N_2 = ViewModel

/** ViewModel.clear under its minified name; clear is internal, so Java calls it. */
fun ViewModel.b() = ViewModelClearing.clear(this)
