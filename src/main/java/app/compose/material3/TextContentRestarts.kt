package app.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeBridge

// The content lambdas TextContent and DeferredContent call the splash-page composables with
// their composer and $changed written out. Kotlin source cannot call a @Composable that way, so
// those calls land on these overloads, which run the composable through the shared
// ComposeBridge. The JVM names keep them apart from the composables' compiled forms.

/** [CaptionText] (TextContent kind 0). */
@JvmName("CaptionTextRestart")
@Suppress("UNUSED_PARAMETER")
fun CaptionText(text: String, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { CaptionText(text, modifier) }

/** [CenterText] (TextContent kind 1). */
@JvmName("CenterTextRestart")
@Suppress("UNUSED_PARAMETER")
fun CenterText(text: String, modifier: Modifier, composer: Composer, changed: Int) =
    ComposeBridge.call(composer) { CenterText(text, modifier) }

/**
 * The caption page, [SplashPage] (DeferredContent kind 0): title, subtitle and variant ("center"
 * and "fullscreen" centre the subtitle on a scrim).
 */
@Suppress("UNUSED_PARAMETER")
fun CaptionContent(title: String, subtitle: String, variant: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    ComposeBridge.call(composer) { SplashPage(title, subtitle, variant, modifier) }
