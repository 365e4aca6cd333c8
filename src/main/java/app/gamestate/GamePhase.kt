/*
 * Lists the play screen's phases in ordinal order; advance acts only on Dialogue, Response, the
 * two transitions and Result, and choose acts only on Choice.
 */
package app.gamestate

/**
 * What the play screen shows. StoryScreenContent branches on the ordinal, so the order is fixed:
 * 0 nothing, 1 a line, 2 the choices, 3 a line of a choice's response, 4 an ending (or the end of
 * a replay), 5 an error, 6 a chapter card, 7 a section card, 8 a result page.
 */
enum class GamePhase {
    Idle,
    Dialogue,
    Choice,
    Response,
    Ending,
    Error,
    ChapterTransition,
    SectionTransition,
    Result,
}
