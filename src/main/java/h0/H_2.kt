package h0

import androidx.compose.ui.layout.MeasurePolicy

/** The minifier's MeasurePolicy. */
typealias H_2 = MeasurePolicy
