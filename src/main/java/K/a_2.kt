package K

import androidx.compose.runtime.internal.ComposableLambda

/** The minifier's ComposableLambda: a remembered @Composable lambda, invoked with (…, composer, changed). */
typealias a_2 = ComposableLambda
