package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * The type the decompiled screens give Modifier.fillMaxSize() (R8's FillElement, which is private
 * to foundation-layout): seen from here it is just a Modifier.
 */
typealias FillElement = Modifier
