/*
 * Exposes the play screen's full-screen pieces as plain functions that take an explicit Composer
 * and changed flags. Four of them forward every argument, flags included, to a ComposeSupport
 * screen. BackgroundImage and SectionTransitionScreen instead build their content inside
 * ComposeBridge.call, which supplies the composer to the composable calls. The section card is the
 * only layout written out here: a tinted full-screen box that continues on a tap, a home label in
 * its top-end corner, and a centred title stack.
 */
package app.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.material.ComposeSupport
import app.compose.runtime.ComposeBridge
import app.data.EndingDefinition

/**
 * The play screen's full-screen pieces under the names it calls them by; most are ComposeSupport's
 * screens (see each member).
 */
object StoryWidgets {
    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale = Crop): the scene
     * background. Bit 3 of [default] set means the alignment was not given (Center).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BackgroundImage(painter: Painter, modifier: Modifier, alignment: Alignment?, composer: Composer, changed: Int, default: Int) {
        // The alignment is used only when bit 3 of default is clear and the value is non-null. For
        // example, default = 8 gives Center even if an alignment was passed, and default = 0 with
        // a null alignment also gives Center.
        val align = if (default and 8 == 0 && alignment != null) alignment else Alignment.Center
        // The painter is cropped to fill the modifier's bounds, and the null content description
        // gives the image no accessibility label.
        ComposeBridge.call(composer) { Image(painter, null, modifier, align, ContentScale.Crop) }
    }

    /** The end of a replay: ComposeSupport.replayEndOverlay ("回看结束" with the way back). */
    @JvmStatic
    fun ReviewEndPanel(label: String, onBack: () -> Unit, composer: Composer, changed: Int) =
        ComposeSupport.replayEndOverlay(label, onBack, composer, changed)

    /** An ending reached: ComposeSupport.endingScreen. */
    @JvmStatic
    fun EndingScreen(ending: EndingDefinition, background: String?, onHome: () -> Unit, composer: Composer, changed: Int) =
        ComposeSupport.endingScreen(ending, background, onHome, composer, changed)

    /** A chapter's opening card: ComposeSupport.chapterTitleScreen ("Epilogue" when [isLast]). */
    @JvmStatic
    fun ChapterTransitionScreen(title: String, subtitle: String, isLast: Boolean, onContinue: () -> Unit, composer: Composer, changed: Int) =
        ComposeSupport.chapterTitleScreen(title, subtitle, isLast, onContinue, composer, changed)

    /** The result phase's page: ComposeSupport.storyPage (heading, body, detail over the background). */
    @JvmStatic
    fun ResultScreen(heading: String, body: String, detail: String, background: String?, onContinue: () -> Unit, composer: Composer, changed: Int) =
        ComposeSupport.storyPage(heading, body, detail, background, onContinue, composer, changed)

    /**
     * A section's opening card: the section-opening label over [title] and [subtitle]; a tap goes on
     * ([onContinue]), "主页" leaves for the title ([onHome]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SectionTransitionScreen(title: String, subtitle: String, onHome: () -> Unit, onContinue: () -> Unit, composer: Composer, changed: Int) {
        // The changed flags are not read; the card is always composed through the bridge with the
        // given composer.
        ComposeBridge.call(composer) { SectionCard(title, subtitle, onHome, onContinue) }
    }

    /**
     * The card nests two click targets, with the home label's clickable inside the box's, so a tap
     * on the label runs onHome rather than onContinue.
     */
    @Composable
    private fun SectionCard(title: String, subtitle: String, onHome: () -> Unit, onContinue: () -> Unit) {
        // The whole screen is the continue target, so a tap anywhere outside the home label
        // advances.
        Box(Modifier.fillMaxSize().background(Color(0xF20A1220)).clickable { onContinue() }) {
            // Padding comes before clickable, so only the text itself responds to taps. That text
            // sits past the status bar and 16 dp further in.
            Text(
                "主页",
                modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(16.dp).clickable { onHome() },
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 13.sp,
            )
            // A centred column with 40 dp side margins and 14 dp between the label, the title and
            // the subtitle.
            Column(
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // This composable passes its own ambient composer and changed flags of 0 to the
                // ComposeSupport label.
                ComposeSupport.sectionOpeningLabel(0, currentComposer)
                Text(title, color = Color.White, fontSize = 26.sp, fontFamily = FontFamily.Serif)
                // The subtitle is dimmer white at 72% alpha and smaller than the 26 sp serif title
                // above it.
                Text(subtitle, color = Color.White.copy(alpha = 0.72f), fontSize = 14.sp)
            }
        }
    }
}
