// Stand-in for AutoLinkTextViewV2 (io.github.armcha.autolink), which no registry here serves.
// Kotlin file because callers import the modes as top-level values (io.github.armcha.autolink.MODE_URL), which Java cannot declare.
package io.github.armcha.autolink

val MODE_HASHTAG: Mode = Mode.HASHTAG
val MODE_URL: Mode = Mode.URL
val MODE_PHONE: Mode = Mode.PHONE
val MODE_EMAIL: Mode = Mode.EMAIL
