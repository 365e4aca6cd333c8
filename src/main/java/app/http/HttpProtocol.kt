package app.http

/** The HTTP protocol of a status line: OkHttp's Protocol. */
typealias HttpProtocol = okhttp3.Protocol
