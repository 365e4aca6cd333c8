package http

/** OkHttp's protocol enum (HTTP/1.0, HTTP/1.1, h2, h2 prior knowledge, SPDY/3.1, QUIC). */
typealias WireProtocol = okhttp3.Protocol
