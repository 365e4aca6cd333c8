package app.story.ui

import androidx.compose.runtime.Composable

/** The ornament above the section opening's banner (WelcomeBannerContent): the 6 dp diamond. */
@Composable
fun BannerOrnament() = PrologueOrnament(6)
