package w

import androidx.compose.foundation.shape.RoundedCornerShape

/** The minifier's RoundedCornerShape (type and four-corner constructor). */
typealias d_2 = RoundedCornerShape
