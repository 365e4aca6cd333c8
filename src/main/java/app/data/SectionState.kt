/*
 * The four states a section can show on the story map.
 */
package app.data

/**
 * How the story map shows a section; see ReaderState.getSectionState for the rules.
 */
enum class SectionState {
    LOCKED,
    IN_PROGRESS,
    COMPLETED,
    SKIPPED_COMPLETED,
}
