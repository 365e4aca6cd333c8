package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.compose.runtime.RawValues

// MiscUtils' gradient statics (Brush.Companion's factories) as the title screen calls them.

/** Brush.radialGradient(*colorStops, center, radius); the centre is an Offset or its packed long. */
fun MiscUtils.Companion.radialGradient(stops: Array<out Pair<Float, Color>>, center: Any?, radius: Float): Brush =
    Brush.radialGradient(*stops, center = RawValues.offset(center), radius = radius)

/** Brush.verticalGradient(*colorStops). */
fun MiscUtils.Companion.verticalGradient(stops: Array<out Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)

/** Brush.horizontalGradient(*colorStops). */
fun MiscUtils.Companion.horizontalGradient(stops: Array<out Pair<Float, Color>>): Brush = Brush.horizontalGradient(*stops)
