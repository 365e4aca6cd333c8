/*
 * Forwards a slot number, its save or null, the saving flag and the click to SaveSlotPanel
 * unchanged.
 */
package app.components

import androidx.compose.runtime.Composable
import app.data.SaveSlot
import app.support.SaveSlotPanel

/**
 * The save/load screen's name for SaveSlotPanel: the card of slot [slot], showing [existing]
 * (null for an empty slot); [isSaving] tells saving from loading.
 */
@Composable
fun SaveSlotCard(slot: Int, existing: SaveSlot?, isSaving: Boolean, onClick: () -> Unit) {
    SaveSlotPanel(slot, existing, isSaving, onClick)
}
