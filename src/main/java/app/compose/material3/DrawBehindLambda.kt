package app.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.draw.drawBehind as drawBehindScope

/**
 * drawBehind with one of the shared draw lambdas (BlurDrawLambda), which take their scope as an
 * argument and return Any?, so they do not fit drawBehind's own `DrawScope.() -> Unit`.
 */
fun Modifier.drawBehind(onDraw: (DrawScope) -> Any?): Modifier = drawBehindScope { onDraw(this) }
