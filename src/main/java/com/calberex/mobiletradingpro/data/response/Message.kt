/*
 * Message record with every field nullable, so absent keys stay null; publisher nests a Publisher.
 */
package com.calberex.mobiletradingpro.data.response

data class Message(
    val _id: String?,
    val content: String?,
    val deleted: Boolean?,
    val edited: Boolean?,
    val file: String?,
    val likeCount: Int?,
    val publisher: Publisher?,
    val title: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val link: String?
)
