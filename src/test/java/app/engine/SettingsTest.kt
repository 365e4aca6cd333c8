/*
 * Steps one UserSettings value through each next function in turn, reassigning it every time, and
 * checks the sequence of values it reaches.
 */
package app.engine

import app.data.DisplayTheme
import app.data.TextSpeed
import app.data.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each settings row steps to its next value and wraps round at the end. */
class SettingsTest {

    @Test
    fun stepsAndWraps() {
        var s = UserSettings()
        // The default auto speed is 3: it steps to 4 and 5, then wraps to 1.
        assertEquals(listOf(4, 5, 1, 2, 3), (1..5).map { s = s.nextAutoSpeed(); s.autoSpeed })
        // Volume starts at 80 and steps by 20, wrapping from 100 to 0.
        assertEquals(listOf(100, 0, 20, 40, 60, 80), (1..6).map { s = s.nextBgmVolume(); s.bgmVolume })
        assertEquals(listOf(TextSpeed.Fast, TextSpeed.Slow, TextSpeed.Normal), (1..3).map { s = s.nextTextSpeed(); s.textSpeed })
        assertEquals(listOf("light", "dark", "auto"), (1..3).map { s = s.nextDisplayTheme(); s.themeName })
        assertEquals(DisplayTheme.Auto, s.displayTheme)
    }
}
