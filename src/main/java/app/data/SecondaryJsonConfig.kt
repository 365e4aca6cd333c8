/*
 * Sets up the save-file Json. encodeDefaults writes out fields even when they equal their
 * defaults, and ignoreUnknownKeys lets decoding skip fields that the classes lack.
 */
package app.data

import kotlinx.serialization.json.JsonBuilder

/**
 * Json settings for the save files (BlurDrawLambda kind 1): defaults are written out, so a save
 * keeps every field, and unknown keys are skipped, so older or newer saves still read.
 */
object SecondaryJsonConfig {
    fun configure(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.ignoreUnknownKeys = true
    }
}
