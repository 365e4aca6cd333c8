/*
 * Gives the Java-held CompositionLocals typed Kotlin names. The palette aliases and
 * ThemeLocals.colors are getters that return the same LocalNagiPalette object, so NagiTheme's
 * single provide reaches every name; typography works the same way. The casts are unchecked, so a
 * wrong element type would only fail where a value is used.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The theme's CompositionLocals are the fields of the Java token classes (NagiPalette,
// ShapeTokens, NagiTypography); these are the names the screens read them by. The Java fields
// have a raw type, hence the casts.

/** The colour scheme that NagiTheme provides (NagiPalette.darkScheme or lightScheme). */
@Suppress("UNCHECKED_CAST")
val LocalNagiPalette: ProvidableCompositionLocal<ChapterOpenHandler> =
    NagiPalette.localPalette as ProvidableCompositionLocal<ChapterOpenHandler>

/** The colour scheme under the name SettingsScreen reads it by. */
val LocalAppPalette: ProvidableCompositionLocal<ChapterOpenHandler> get() = LocalNagiPalette

/** The colour scheme under the name the splash captions read textShadow by. */
val LocalExtendedColors: ProvidableCompositionLocal<ChapterOpenHandler> get() = LocalNagiPalette

/** The spacing steps. */
@Suppress("UNCHECKED_CAST")
val LocalSpacing: ProvidableCompositionLocal<NagiSpacing> =
    ShapeTokens.localSpacing as ProvidableCompositionLocal<NagiSpacing>

// Radius, sizes and stroke are provided by NagiTheme but read by no screen yet.
@Suppress("UNCHECKED_CAST")
internal val LocalRadius: ProvidableCompositionLocal<NagiRadius> =
    ShapeTokens.localRadius as ProvidableCompositionLocal<NagiRadius>

/**
 * LocalSizes and LocalStroke are cast the same way from ShapeTokens fields.
 */
@Suppress("UNCHECKED_CAST")
internal val LocalSizes: ProvidableCompositionLocal<NagiSizes> =
    ShapeTokens.localSizes as ProvidableCompositionLocal<NagiSizes>

@Suppress("UNCHECKED_CAST")
internal val LocalStroke: ProvidableCompositionLocal<NagiStroke> =
    ShapeTokens.localStroke as ProvidableCompositionLocal<NagiStroke>

/** The text styles. */
@Suppress("UNCHECKED_CAST")
val LocalExtendedTypography: ProvidableCompositionLocal<TypographySet> =
    NagiTypography.localTypography as ProvidableCompositionLocal<TypographySet>

/** The side margin of a full-screen page: the xl step. */
val NagiSpacing.screenHorizontal: Dp get() = xl.dp

/** The locals as the decompiled story screen reads them (composer.consume(ThemeLocals.colors)). */
object ThemeLocals {
    /**
     * A getter, not a copy: consuming ThemeLocals.colors reads whatever scheme the nearest
     * NagiTheme provided, or the local's default outside one.
     */
    val colors: ProvidableCompositionLocal<ChapterOpenHandler> get() = LocalNagiPalette
}

/** The typography local as the decompiled story screen reads it. */
object TypographyLocals {
    /**
     * Same object as LocalExtendedTypography, so it sees the TypographySet that NagiTheme
     * provides.
     */
    val typography: ProvidableCompositionLocal<TypographySet> get() = LocalExtendedTypography
}
