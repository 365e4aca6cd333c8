package app.story.ui

import app.data.ChapterSection
import app.data.SectionState

/**
 * Handles a tap on a section of the story map with the section, its index and its state. An
 * interface rather than a typealias because Java (StateChangeAction) names it;
 * [SectionStateHandler] is the implementation.
 */
interface ChapterRenderer : (ChapterSection, Int, SectionState) -> Unit
