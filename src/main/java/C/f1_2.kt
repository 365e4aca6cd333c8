package C

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The minifier's StaticProvidableCompositionLocal, built from Java with its default factory. The
 * real class cannot be made or subclassed outside the runtime, so this holds one made by
 * staticCompositionLocalOf; [local] is what composables provide and read.
 */
class f1_2<T>(defaultFactory: () -> T) {
    val local: ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
}
