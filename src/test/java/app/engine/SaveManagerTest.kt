/*
 * Works through one SaveManager on a fresh temporary directory. Numbered slots, the auto save and
 * reader progress are each written there and read back. Files written by hand check how bad
 * content is read.
 */
package app.engine

import app.data.SaveManager
import app.data.SaveSlot
import app.gamestate.ReaderState
import java.io.File
import java.nio.file.Files
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The save files: empty and unreadable slots, and what a save gives back. */
class SaveManagerTest {

    @Test
    fun slots() {
        val dir = Files.createTempDirectory("saves").toFile()
        val store = SaveManager(dir)
        assertFalse(store.hasAutoSave())
        // An empty directory yields ten entries, all of them null.
        assertEquals(List(10) { null }, store.listSlots())

        // Saved as written: a blank name stays blank (SlotSelectAction falls back to "Ant").
        val slot = SaveSlot(3, "c2_a", "", "", mapOf("trust" to JsonPrimitive(1)), 42L, "便利店")
        store.save(3, slot)
        assertEquals(slot, store.load(3))
        // Slot 3 sits at index 2 of the list.
        assertEquals(slot, store.listSlots()[2])

        // A damaged file reads as an empty slot; so does an auto save without its node.
        File(dir, "slot_4.json").writeText("{ not json")
        // This auto save is valid JSON but has no nodeId, which is enough for hasAutoSave to
        // report none.
        File(dir, "auto.json").writeText("""{"id":0,"playerName":"A","variables":{},"timestamp":1}""")
        assertNull(store.load(4))
        assertFalse(store.hasAutoSave())

        store.saveAuto(slot.copy(id = 0))
        assertTrue(store.hasAutoSave())
        store.saveProgress(ReaderState(visitedNodes = linkedSetOf("c1_a"), unlockedEndings = linkedSetOf("end_stay")))
        assertEquals(setOf("end_stay"), store.loadProgress()?.unlockedEndings)
    }
}
