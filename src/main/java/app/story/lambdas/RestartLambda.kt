package app.story.lambdas

/** showLines' restart lambda: ContentLambda kind 6 (lines, onContinue, changed, kind). */
typealias RestartLambda = app.compose.material3.ContentLambda
