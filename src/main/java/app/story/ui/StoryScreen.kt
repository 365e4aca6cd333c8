/*
 * Draws the name-entry screen: a cropped background image, a vertical darkening gradient and a
 * radial vignette, then a centred column with headings, a single-line name field and an entry
 * button. The typed name lives in the caller's MutableState, which the field both reads and
 * writes. canEnter decides whether the Done key and the button may submit. Both submit paths hide
 * the keyboard first and then pass the current name to viewModel.enterStory. The column takes
 * system-bar and keyboard insets, so its content stays above the keyboard while typing.
 */
package app.story.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prologue.ui.PrologueViewModel
import app.theme.compose.ColorTokens

@Composable
fun StoryScreen(
    name: MutableState<String>,
    viewModel: PrologueViewModel,
    keyboardController: SoftwareKeyboardController?,
    canEnter: Boolean,
) {
    // Children are drawn in order: the image at the bottom, the two darkening layers over it, and
    // the text column on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // Background illustration
        Image(
            painter = painterResource(2130968612),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Darkens the background towards the bottom of the screen
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to ColorTokens.scrim.copy(alpha = 0.04f),
                        0.38f to ColorTokens.scrim.copy(alpha = 0.12f),
                        1f to ColorTokens.scrim.copy(alpha = 0.86f),
                    )
                ),
        )
        // Vignette: the radial gradient is transparent at the centre and reaches 50% scrim at 0.75
        // of the longer side. On a 1080 × 2400 px area the radius is 1800 px, so the darkening
        // grows gently toward the edges while the middle stays clear.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    drawRect(
                        Brush.radialGradient(
                            colors = listOf(Color.Transparent, ColorTokens.scrim.copy(alpha = 0.5f)),
                            center = center,
                            radius = size.maxDimension * 0.75f,
                        )
                    )
                },
        )
        // imePadding shrinks the column when the keyboard opens, and the weighted spacer below
        // absorbs the loss, so the button and hint move up above the keyboard instead of being
        // covered.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title box keeps 48 dp side margins and sits 34 dp below the status bar, with the
            // title centred inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 48.dp, top = 34.dp, end = 48.dp, bottom = 0.dp),
                contentAlignment = Alignment.Center,
            ) {
                PrologueTitle("开始之前")
            }
            Spacer(modifier = Modifier.height(140.dp))
            Text(
                "写下你的名字",
                fontSize = 34.sp,
                color = PrologueTitleColor,
                fontFamily = FontFamily.Serif,
                style = LocalTextStyle.current.copy(
                    shadow = Shadow(Color.Black.copy(alpha = 0.68f), Offset(0f, 4f), 24f),
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text("故事会从这里开始。", color = PrologueSubtitleColor, fontSize = 15.sp)
            Spacer(modifier = Modifier.height(100.dp))
            Text("你的名字", color = PrologueLabelColor, fontSize = 13.sp)
            Spacer(modifier = Modifier.height(8.dp))
            // The field and its underline take 72% of the screen width, centred by the column.
            Box(modifier = Modifier.fillMaxWidth(0.72f)) {
                // The field is stateless: the text it shows comes from name.value, and each edit
                // is written back through onValueChange, so the caller owns the value that is
                // later passed to enterStory.
                BasicTextField(
                    value = name.value,
                    textStyle = LocalTextStyle.current.copy(
                        color = PrologueTitleColor,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    ),
                    cursorBrush = SolidColor(PrologueCursorColor),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        if (canEnter) {
                            // keyboardController may be null, in which case only enterStory runs;
                            // when canEnter is false, pressing Done does nothing.
                            keyboardController?.hide()
                            viewModel.enterStory(name.value)
                        }
                    }),
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { name.value = it },
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // innerTextField is the editable text itself; the spacer and the 1 dp
                            // box below form the underline drawn beneath it.
                            innerTextField()
                            Spacer(modifier = Modifier.height(8.dp))
                            // The underline is fainter (alpha 0.4) while the name is empty and
                            // stronger (0.8) once any character, even a space, is typed.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(
                                        PrologueLabelColor.copy(alpha = if (name.value.isEmpty()) 0.4f else 0.8f)
                                    ),
                            )
                        }
                    },
                )
            }
            // Takes all the space left in the column, pushing the button, divider and hint to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The entry button is dimmed while it is disabled
            val alpha = if (canEnter) 1f else 0.4f
            // Uses the same submit path as the Done key. indication = null removes the press
            // effect, and enabled = canEnter makes taps do nothing while entry is disabled. The
            // interaction source is remembered so it survives recompositions.
            Text(
                "进入故事",
                fontSize = 19.sp,
                color = PrologueButtonColor.copy(alpha = alpha),
                style = LocalTextStyle.current.copy(
                    shadow = Shadow(Color.Black.copy(alpha = 0.62f), Offset(0f, 4f), 22f),
                ),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = canEnter,
                        onClick = {
                            keyboardController?.hide()
                            viewModel.enterStory(name.value)
                        },
                    )
                    .padding(horizontal = 32.dp, vertical = 12.dp),
                fontFamily = FontFamily.Serif,
            )
            // Divider: two 80 dp lines on either side of the ornament. The left one fades in from
            // transparent toward the middle and the right one fades out, both at the button's
            // alpha.
            Row {
                Canvas(modifier = Modifier.width(80.dp).height(1.dp)) {
                    // The stroke width is the canvas height, 1 dp in pixels, and the line runs
                    // along the canvas's vertical centre.
                    drawLine(
                        Brush.horizontalGradient(listOf(Color.Transparent, PrologueLabelColor.copy(alpha = alpha))),
                        Offset(0f, center.y),
                        Offset(size.width, center.y),
                        size.height,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                PrologueOrnament(6)
                Spacer(modifier = Modifier.width(8.dp))
                Canvas(modifier = Modifier.width(80.dp).height(1.dp)) {
                    drawLine(
                        Brush.horizontalGradient(listOf(PrologueLabelColor.copy(alpha = alpha), Color.Transparent)),
                        Offset(0f, center.y),
                        Offset(size.width, center.y),
                        size.height,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The hint uses the same alpha as the button, so it dims along with it.
            Text("轻触确认", color = PrologueLabelColor.copy(alpha = alpha), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(58.dp))
        }
    }
}
