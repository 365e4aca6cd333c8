package D2

import okio.BufferedSource

/** The minifier's name for Okio's BufferedSource, read by the zip extra-field parsers. */
typealias z_2 = BufferedSource

/** readByte under its minified name. */
fun BufferedSource.b(): Byte = readByte()

/** readIntLe under its minified name: zip fields are little-endian. */
fun BufferedSource.h(): Int = readIntLe()

/** readLongLe under its minified name. */
fun BufferedSource.j(): Long = readLongLe()
