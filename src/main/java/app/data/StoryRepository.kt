/*
 * Holds the story behind a lazy property. The read function passed in runs on the first access of
 * game. Its result, null included, is kept for every later access, so a failed read is not
 * retried. The asset constructor reads the file through a reader that use closes and decodes it
 * with a Json set up by PrimaryJsonConfig. On any exception it logs and gives null.
 */
package app.data

import android.content.res.AssetManager
import android.util.Log
import kotlinx.serialization.json.Json

/**
 * The story, read once by [read]: in the app from assets/story/story.json, in tests from a story
 * built in code. [game] is null when the file is missing or does not decode; the play screen then
 * shows the error phase.
 */
class StoryRepository(read: () -> StoryData?) {

    constructor(assets: AssetManager) : this({ readAssets(assets) })

    /**
     * lazy's default mode is synchronized, so even several threads reading game at once run read
     * only once.
     */
    val game: StoryData? by lazy(read)

    /** The chapters in story order; empty when the story did not load. */
    fun loadChapters(): List<Chapter> = game?.chapters.orEmpty()

    companion object {
        const val STORY_PATH = "story/story.json"

        private fun readAssets(assets: AssetManager): StoryData? = try {
            val text = assets.open(STORY_PATH).bufferedReader().use { it.readText() }
            Json { PrimaryJsonConfig.configure(this) }.decodeFromString(StoryData.serializer(), text)
        } catch (e: Exception) {
            Log.e("StoryRepository", "Cannot read $STORY_PATH", e)
            null
        }
    }
}
