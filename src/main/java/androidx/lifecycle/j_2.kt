package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The minifier's HasDefaultViewModelProviderFactory; its `a()` is defaultViewModelCreationExtras
 * (ComposeSupport.kt imports it as androidx.lifecycle.a).
 */
typealias j_2 = HasDefaultViewModelProviderFactory

/** defaultViewModelCreationExtras. */
fun HasDefaultViewModelProviderFactory.a(): CreationExtras = defaultViewModelCreationExtras
