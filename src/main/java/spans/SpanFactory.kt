package spans

/** Makes the span that draws an emoji: emoji2's EmojiCompat.SpanFactory. */
typealias SpanFactory = androidx.emoji2.text.EmojiCompat.SpanFactory
