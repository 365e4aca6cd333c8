package helpers

/** The ending that the ending screen shows (tag, title, description). */
typealias EndingInfo = app.data.EndingDefinition
