package app.story.ui

/** What the long narration (showParagraphs) runs after its last page. */
typealias ParagraphAction = ViewModelActionLambda
