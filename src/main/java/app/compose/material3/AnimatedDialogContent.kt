/*
 * Draws one page of a paged sequence for an AnimatedContent transition, in one of two layouts
 * chosen by kind. When kind is 0, each item is a list of strings, shown as serif paragraphs over a
 * white veil with an outlined panel. Any other kind treats each item as a PrologueLine and shows
 * it as large centered text, adding a divider and caption when the line starts with 「. Items are
 * typed Any and cast per page, so the list contents must match kind or the cast fails at runtime.
 */
package app.compose.material3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.PrologueLine
import app.prologue.ui.PrologueTextsDefaults
import app.theme.compose.ColorTokens

class AnimatedDialogContent(
    private val items: List<Any>,
    private val kind: Int
) {
    /**
     * The cast to List<String> is unchecked because generics are erased. At runtime only List is
     * verified, so non-string elements would fail later, when read as String.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, page: Int) {
        if (kind == 0) {
            // A page out of range yields an empty list, so the veil and outline still draw with no
            // text. For example, with three items and page 3, only the frame appears.
            val lines = if (page in items.indices) items[page] as List<String> else emptyList()
            // Status and navigation bar insets apply to all three layered children, so the frame
            // never runs under the system bars.
            Box(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
                Box(
                    Modifier.fillMaxSize().drawBehind {
                        drawRect(color = Color.White, alpha = 0.62f)
                    }
                )
                // This child only draws a 1dp white outline at 55% alpha, with no fill and no
                // content. Its insets are 18dp at the sides, 148dp at the top and 152dp at the
                // bottom.
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 18.dp)
                        .padding(top = 148.dp, bottom = 152.dp)
                        .drawBehind {
                            drawRoundRect(
                                color = Color.White,
                                topLeft = Offset(0f, 0f),
                                size = size,
                                cornerRadius = CornerRadius(24.dp.toPx(), 24.dp.toPx()),
                                style = Stroke(width = 1.dp.toPx()),
                                alpha = 0.55f
                            )
                        }
                )
                // The text area uses different insets from the outline. Its top edge is 60dp above
                // the outline's top (148 − 88), and its bottom edge is 26dp below the outline's
                // bottom (152 − 126).
                Box(Modifier.fillMaxSize().padding(start = 18.dp, top = 88.dp, end = 18.dp, bottom = 126.dp)) {
                    // The box is at least 280dp tall even for a short page and at most 760dp.
                    // Inside it, the text gets another 20dp of padding on each side.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 280.dp, max = 760.dp)
                            .padding(horizontal = 20.dp)
                    ) {
                        // spacedBy adds 24dp between paragraphs only, with no gap before the first
                        // or after the last.
                        Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                            lines.forEach {
                                Text(
                                    text = it,
                                    color = ColorTokens.ink.copy(alpha = 0.92f),
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = FontFamily.Serif,
                                        shadow = Shadow(
                                            color = ColorTokens.shadowTint.copy(alpha = 0.18f),
                                            offset = Offset(0f, 1f),
                                            blurRadius = 8f
                                        ),
                                        lineHeight = 30.sp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Nothing is shown for a page outside the list
            if (page in items.indices) {
                // A non-PrologueLine item throws ClassCastException here, since the cast is
                // checked.
                val line = items[page] as PrologueLine
                // Only the first character is tested, so a line with leading whitespace before 「
                // is not treated as a quote.
                val isQuote = line.text.startsWith("「")
                // The column and the text each apply 40dp of horizontal padding, so the text sits
                // 80dp from each edge. On a 400dp-wide screen that leaves 240dp for the line.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The explicit color, size, family, alignment and line height override the
                    // copied style, which only adds the shadow. The 47.04sp line height is 1.68 ×
                    // 28sp.
                    Text(
                        text = line.text,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
                        color = PrologueTextsDefaults.baseColor,
                        fontSize = 28.sp,
                        fontFamily = FontFamily.Serif,
                        textAlign = TextAlign.Center,
                        lineHeight = 47.04.sp,
                        style = LocalTextStyle.current.copy(
                            shadow = Shadow(
                                color = Color.Black.copy(alpha = 0.68f),
                                offset = Offset(0f, 4f),
                                blurRadius = 24f
                            )
                        )
                    )
                    // Quoted lines get a divider and the speaker's name
                    if (isQuote) {
                        Spacer(Modifier.height(20.dp))
                        // drawRect with no size fills the whole canvas, giving a 120dp by 1dp rule
                        // in the accent color at 26% alpha.
                        Canvas(Modifier.width(120.dp).height(1.dp)) {
                            drawRect(color = PrologueTextsDefaults.accentColor.copy(alpha = 0.26f))
                        }
                        Spacer(Modifier.height(16.dp))
                        // The caption is a fixed string, the same for every quoted line and not
                        // taken from the PrologueLine.
                        Text(
                            text = "Nagi",
                            color = PrologueTextsDefaults.accentColor,
                            fontSize = 16.sp,
                            fontStyle = FontStyle.Italic,
                            fontFamily = FontFamily.Serif,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
