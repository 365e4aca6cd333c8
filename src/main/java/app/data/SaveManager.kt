/*
 * Reads and writes save data as JSON text files in one directory, through a single Json set up by
 * SecondaryJsonConfig. Every load reads and decodes its file again, with no caching, and any
 * exception becomes null. Every save creates the directory when needed and then replaces the whole
 * file. The auto save and the numbered slots share read and write, while progress decodes
 * ReaderState on its own.
 */
package app.data

import app.gamestate.ReaderState
import java.io.File
import kotlinx.serialization.json.Json

/**
 * The saves, as JSON files in [dir] (the app's own storage): auto.json for the auto save,
 * slot_1.json to slot_10.json for the manual slots, and progress.json for what has been read
 * (the story map and the gallery). A file that is missing or cannot be read counts as empty.
 * GameViewModel hands out this one object under two names, saveManager and repo.
 */
class SaveManager(private val dir: File) {

    private val json = Json { SecondaryJsonConfig.configure(this) }

    /**
     * This decodes the whole auto save to give its answer, so a damaged file reports false, the
     * same as a missing one.
     */
    fun hasAutoSave(): Boolean = loadAutoSave() != null

    fun loadAutoSave(): SaveSlot? = read(File(dir, "auto.json"))

    fun saveAuto(slot: SaveSlot) = write(File(dir, "auto.json"), json.encodeToString(SaveSlot.serializer(), slot))

    /** The ten manual slots in order; index n-1 is slot n, null where the slot is empty. */
    fun listSlots(): List<SaveSlot?> = (1..SLOT_COUNT).map { load(it) }

    /**
     * The slot number goes into the file name unchanged; listSlots asks for 1 to SLOT_COUNT.
     */
    fun load(slot: Int): SaveSlot? = read(File(dir, "slot_$slot.json"))

    fun save(slot: Int, data: SaveSlot) = write(File(dir, "slot_$slot.json"), json.encodeToString(SaveSlot.serializer(), data))

    fun loadProgress(): ReaderState? = try {
        json.decodeFromString(ReaderState.serializer(), File(dir, "progress.json").readText())
    } catch (e: Exception) {
        null
    }

    fun saveProgress(state: ReaderState) = write(File(dir, "progress.json"), json.encodeToString(ReaderState.serializer(), state))

    private fun read(file: File): SaveSlot? = try {
        json.decodeFromString(SaveSlot.serializer(), file.readText())
    } catch (e: Exception) {
        // Missing (FileNotFoundException) or damaged (SerializationException): an empty slot.
        null
    }

    /**
     * mkdirs comes first so that the first save works before the directory exists; writeText then
     * replaces the file's whole content.
     */
    private fun write(file: File, text: String) {
        dir.mkdirs()
        file.writeText(text)
    }

    companion object {
        const val SLOT_COUNT = 10
    }
}
