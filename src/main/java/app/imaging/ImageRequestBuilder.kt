package app.imaging

/** The same builder as app.image.request.ImageRequestBuilder, under the name HeaderBackground imports. */
typealias ImageRequestBuilder = app.image.request.ImageRequestBuilder
