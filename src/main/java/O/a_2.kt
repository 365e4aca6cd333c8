package O

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * The minifier's Alignment.Companion. The constants are typed as the BiasAlignment classes they
 * are, because the decompiled code stores them in locals of those types.
 */
object a_2 {
    @JvmField val e: BiasAlignment = Alignment.TopStart as BiasAlignment
    @JvmField val f: BiasAlignment = Alignment.TopCenter as BiasAlignment
    @JvmField val g: BiasAlignment = Alignment.TopEnd as BiasAlignment
    @JvmField val i: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val l: BiasAlignment = Alignment.BottomCenter as BiasAlignment
    @JvmField val n: BiasAlignment.Vertical = Alignment.CenterVertically as BiasAlignment.Vertical
    @JvmField val p: BiasAlignment.Horizontal = Alignment.Start as BiasAlignment.Horizontal
    @JvmField val q: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
}
