package app.compose.runtime

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of rememberCoroutineScope, made in [composer]'s composition. */
fun createCoroutineScope(composer: Composer): CoroutineScope = CompositionScopes.create(composer)
