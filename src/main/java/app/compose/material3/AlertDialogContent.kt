/*
 * Renders a modal alert card over a translucent full-screen scrim, with a serif title, a body
 * paragraph and a right-aligned row of two text buttons. The class keeps its callbacks and strings
 * from construction and draws everything when invoked as a composable function, so the call must
 * happen inside a composition. A scrim tap runs onDismissRequest, a tap on either button label
 * runs onDismiss or onConfirm, and a tap anywhere else on the card is consumed with no action.
 * Colors come from AlertDialogDefaults, and one text shadow is shared by all four labels.
 */
package app.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.compose.ColorTokens

/**
 * onDismissRequest fires only from the scrim, while onDismiss fires only from the dismiss label,
 * so a caller can tell an outside tap from an explicit cancel.
 */
class AlertDialogContent(
    private val onDismissRequest: () -> Unit,
    private val title: String,
    private val text: String,
    private val onDismiss: () -> Unit,
    private val dismissText: String,
    private val onConfirm: () -> Unit,
    private val confirmText: String
) {
    /**
     * As an operator, invoke lets callers write AlertDialogContent(...)() and render the instance
     * directly, as showAlertDialog does.
     */
    @Composable
    operator fun invoke() {
        val shape = AlertDialogDefaults.shape
        // A 1 px downward offset with a 2 px blur, built once per composition and reused by the
        // title, the body and both buttons.
        val textShadow = Shadow(
            color = AlertDialogDefaults.shadowColor,
            offset = Offset(0f, 1f),
            blurRadius = 2f
        )
        // Tapping the scrim dismisses the dialog
        Box(
            Modifier
                .fillMaxSize()
                .background(AlertDialogDefaults.scrimColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismissRequest
                )
        ) {
            // Padding before offset keeps the card 28dp from each side and pushes it 135dp below
            // the top of the scrim box, and the tap area moves with it. The second background is
            // painted over the first gradient. From 36% of the height down it is opaque white, so
            // the first gradient can only show in the upper band, and only where cardGlow lets it
            // through.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .offset(y = 135.dp)
                    // Swallows taps on the card so they don't reach the scrim
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                    .drawBehind {
                        // This comes before clip(shape) in the chain, so it escapes the clip. It
                        // has the card's full size but starts 4dp lower, so only a 4dp band shows
                        // beneath the bottom edge as a drop shadow. Its 18dp corner radius is
                        // fixed here rather than read from shape.
                        drawRoundRect(
                            color = Color.Black.copy(alpha = 0.12f),
                            topLeft = Offset(0f, 4.dp.toPx()),
                            size = size,
                            cornerRadius = CornerRadius(18.dp.toPx(), 18.dp.toPx())
                        )
                    }
                    .clip(shape)
                    .background(
                        Brush.verticalGradient(
                            listOf(AlertDialogDefaults.cardTopColor, AlertDialogDefaults.cardBottomColor)
                        )
                    )
                    .background(
                        Brush.verticalGradient(
                            0f to ColorTokens.cardGlow,
                            0.36f to Color.White,
                            1f to Color.White
                        ),
                        shape
                    )
                    .border(1.dp, AlertDialogDefaults.borderColor, shape)
                    .padding(start = 22.dp, top = 22.dp, end = 22.dp, bottom = 18.dp),
                contentAlignment = Alignment.Center
            ) {
                // The inner padding is 22dp on three sides and 18dp at the bottom. The column
                // stacks title, body and buttons with fixed gaps of 16dp and 24dp.
                Column {
                    Text(
                        text = title,
                        color = AlertDialogDefaults.titleColor,
                        style = TextStyle(
                            fontSize = 28.sp,
                            fontFamily = FontFamily.Serif,
                            shadow = textShadow
                        )
                    )
                    Spacer(Modifier.height(16.dp))
                    // No maxLines is set, so a long body grows the card downward. Nothing here
                    // scrolls it. The 28sp line height gives 16sp text generous spacing.
                    Text(
                        text = text,
                        color = AlertDialogDefaults.bodyColor,
                        style = TextStyle(
                            fontSize = 16.sp,
                            shadow = textShadow,
                            lineHeight = 28.sp
                        )
                    )
                    Spacer(Modifier.height(24.dp))
                    // Arrangement.End puts both labels against the right edge, with dismiss to the
                    // left of confirm.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // clickable sits outside padding(8dp), so the tap target reaches 8dp
                        // beyond the visible text on every side. indication = null means no ripple
                        // is drawn.
                        Text(
                            text = dismissText,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onDismiss
                                )
                                .padding(8.dp),
                            color = AlertDialogDefaults.dismissColor,
                            style = TextStyle(fontSize = 15.sp, shadow = textShadow)
                        )
                        // The visible gap between the two labels is 24dp plus each label's 8dp
                        // inner padding, 40dp in all.
                        Spacer(Modifier.width(24.dp))
                        Text(
                            text = confirmText,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onConfirm
                                )
                                .padding(8.dp),
                            color = AlertDialogDefaults.confirmColor,
                            style = TextStyle(fontSize = 15.sp, shadow = textShadow)
                        )
                    }
                }
            }
        }
    }
}
