/*
 * Renders the text block of one splash page in one of three layouts, chosen by SplashPage. The
 * "center" and "fullscreen" variants show only the subtitle as centered text over a translucent
 * full-screen backdrop. Any other variant shows a gradient card: PageHeader adds a tagged title
 * above the subtitle, and CaptionText shows the subtitle alone when the title is blank. Both cards
 * share the header colors declared at the top and end with BreathingGlow, an icon that pulses for
 * as long as it is in composition. Theme values come from composition locals, so these functions
 * only work inside a composition under that theme.
 */
package app.compose.material3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.BlurDrawLambda
import app.theme.compose.ColorTokens
import app.theme.LocalExtendedColors
import app.theme.LocalExtendedTypography
import app.theme.LocalSpacing
import app.theme.compose.PaletteColors
import app.theme.ShapeTokens
import app.theme.screenHorizontal

/**
 * The three gradient stops use the accent color at rising opacity (0.18, 0.52, 0.7), so the card
 * grows more saturated toward its bottom edge; both card layouts use these stops.
 */
val HeaderGradientStart: Color = PaletteColors.accent.copy(alpha = 0.18f)
val HeaderGradientMiddle: Color = PaletteColors.accent.copy(alpha = 0.52f)
val HeaderGradientEnd: Color = PaletteColors.accent.copy(alpha = 0.7f)
val HeaderBorderColor: Color = PaletteColors.cardBorder
val HeaderShadeColor: Color = Color.Black.copy(alpha = 0.26f)

/**
 * The outer Box adds 18 dp side margins and a 34 dp bottom gap, and any modifier passed in is
 * applied before them.
 */
@Composable
fun PageHeader(title: String, subtitle: String, modifier: Modifier) {
    val extendedColors = LocalExtendedColors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(bottom = 34.dp)
    ) {
        // drawBehind comes before clip, so whatever BlurDrawLambda(4) draws is not cut to the card
        // shape, while the background and border after the clip are.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind(BlurDrawLambda(4))
                .clip(ShapeTokens.card)
                .background(
                    Brush.verticalGradient(
                        0.0f to HeaderGradientStart,
                        0.46f to HeaderGradientMiddle,
                        1.0f to HeaderGradientEnd
                    )
                )
                .border(1.dp, HeaderBorderColor, ShapeTokens.card)
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 22.dp)
        ) {
            Column {
                Box(
                    modifier = Modifier
                        .clip(ShapeTokens.tag)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    PaletteColors.accent.copy(alpha = 0.3f),
                                    PaletteColors.accent.copy(alpha = 0.1f)
                                )
                            )
                        )
                        .border(1.dp, PaletteColors.tagBorder, ShapeTokens.tag)
                        .padding(start = 9.dp, top = 3.dp, end = 9.dp, bottom = 4.dp)
                ) {
                    // The label is drawn twice: once with a soft glow, once with a crisp drop shadow on top.
                    Box {
                        // Both Text calls must keep the same text and style apart from the shadow,
                        // because the Box stacks them at the same top-start spot; any other
                        // difference would make the two layers drift apart.
                        Text(
                            text = title,
                            color = PaletteColors.tagText,
                            style = TextStyle(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily.Default,
                                letterSpacing = 0.04.sp,
                                shadow = Shadow(PaletteColors.tagGlow, Offset(0.0f, 0.0f), 10.0f)
                            )
                        )
                        // This shadow is offset 1 px downward with a 2 px blur, unlike the glow
                        // layer's zero offset and 10 px blur.
                        Text(
                            text = title,
                            color = PaletteColors.tagText,
                            style = TextStyle(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily.Default,
                                letterSpacing = 0.04.sp,
                                shadow = Shadow(Color.Black.copy(alpha = 0.72f), Offset(0.0f, 1.0f), 2.0f)
                            )
                        )
                    }
                }
                Spacer(Modifier.height(10.dp))
                // With a 17 sp font, the 32.3 sp line height gives 1.9 times line spacing; the 14
                // px shadow blur uses a theme color, not a fixed one.
                Text(
                    text = subtitle,
                    color = PaletteColors.subtitleText,
                    style = TextStyle(
                        fontSize = 17.sp,
                        fontFamily = FontFamily.Default,
                        shadow = Shadow(extendedColors.textShadow, Offset(0.0f, 2.0f), 14.0f),
                        lineHeight = 32.3.sp
                    )
                )
                Spacer(Modifier.height(14.dp))
                // Modifier.align here comes from the Column's scope, so only the glow is centered
                // while the title and subtitle stay start-aligned.
                BreathingGlow(Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}

/**
 * Builds the same card frame as PageHeader without the title tag, passes 3 instead of 4 to
 * BlurDrawLambda, and uses the SansSerif font instead of the default family.
 */
@Composable
fun CaptionText(text: String, modifier: Modifier) {
    val extendedColors = LocalExtendedColors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .padding(bottom = 34.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind(BlurDrawLambda(3))
                .clip(ShapeTokens.card)
                .background(
                    Brush.verticalGradient(
                        0.0f to HeaderGradientStart,
                        0.46f to HeaderGradientMiddle,
                        1.0f to HeaderGradientEnd
                    )
                )
                .border(1.dp, HeaderBorderColor, ShapeTokens.card)
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 22.dp)
        ) {
            Column {
                Text(
                    text = text,
                    color = PaletteColors.subtitleText,
                    style = TextStyle(
                        fontSize = 17.sp,
                        fontFamily = FontFamily.SansSerif,
                        shadow = Shadow(extendedColors.textShadow, Offset(0.0f, 2.0f), 14.0f),
                        lineHeight = 32.3.sp
                    )
                )
                Spacer(Modifier.height(14.dp))
                BreathingGlow(Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}

/**
 * Both values come from one transition with the same 1200 ms tween and Reverse mode, so they stay
 * in step: as alpha rises from 0.34 to 0.9, the icon sinks from 0 to 2 dp. It then returns, for a
 * full cycle of 2400 ms, so the icon is brightest at its lowest point.
 */
@Composable
fun BreathingGlow(modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "breathe")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.34f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(
            tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "breatheAlpha"
    )
    val offsetY by infiniteTransition.animateFloat(
        initialValue = 0.0f,
        targetValue = 2.0f,
        animationSpec = infiniteRepeatable(
            tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "breatheY"
    )
    // offsetY is read as dp, so the drift is at most 2 dp. copy(alpha = alpha) replaces the
    // indicator color's own alpha instead of scaling it.
    Icon(
        painter = painterResource(2130968588),
        contentDescription = null,
        modifier = modifier
            .size(width = 17.dp, height = 9.dp)
            .offset(y = offsetY.dp),
        tint = ColorTokens.indicator.copy(alpha = alpha)
    )
}

/**
 * variant is compared as an exact, case-sensitive string, and any other value, empty included,
 * falls through to a card layout. The two full-screen variants ignore title entirely.
 */
@Composable
fun SplashPage(title: String, subtitle: String, variant: String, modifier: Modifier = Modifier) {
    if (variant == "center" || variant == "fullscreen") {
        CenterText(subtitle, modifier)
    } else {
        // Without a title only the caption card is shown.
        if (title.isBlank()) {
            // isBlank also counts a title made only of whitespace as missing, so such a title
            // never reaches the tag.
            CaptionText(subtitle, modifier)
        } else {
            PageHeader(title, subtitle, modifier)
        }
    }
}

/**
 * The backdrop fills all available space at 0.74 alpha, so whatever lies beneath still shows
 * faintly. The Box centers the column vertically, the Column centers it horizontally, and
 * TextAlign.Center centers each wrapped line.
 */
@Composable
fun CenterText(text: String, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ColorTokens.background.copy(alpha = 0.74f), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The side padding comes from the theme's screenHorizontal spacing and limits how wide the
        // wrapped text can be.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.screenHorizontal),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                color = ColorTokens.onBackground,
                textAlign = TextAlign.Center,
                style = LocalExtendedTypography.current.headline
            )
        }
    }
}
