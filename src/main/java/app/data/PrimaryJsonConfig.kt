/*
 * Sets only ignoreUnknownKeys on the builder it is given, so story fields the classes lack are
 * dropped while decoding.
 */
package app.data

import kotlinx.serialization.json.JsonBuilder

/**
 * Json settings for the story data (BlurDrawLambda kind 0): unknown keys are skipped, so the data
 * may carry notes that the classes do not read.
 */
object PrimaryJsonConfig {
    fun configure(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
