/*
 * Collects, after a long settle, the text and content description of every semantics node and
 * prints each on its own line after the screenshot's path. The tree is read unmerged, so texts
 * inside a clickable parent are listed separately rather than folded into it.
 */
package app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: launches MainActivity under Robolectric, draws the first screen to target/screen.png
 * and prints the texts on it. Kept out of the plain test run (see the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartApp {
    @get:Rule
    val rule: AppRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Twenty rounds, four times the default, give the first screen's images and animations
        // time to finish before it is drawn.
        rule.settle(20)
        println("screen: ${rule.screenshot("screen.png")}")
        // The matcher accepts every node; a node with neither property adds nothing, since orEmpty
        // turns a missing list into an empty one.
        rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
            .forEach { println("text: $it") }
    }
}
