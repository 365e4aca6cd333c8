package uicore

import androidx.compose.ui.Alignment

/** A two-dimensional alignment, as Box and Image take it. */
typealias BoxAlign = Alignment
