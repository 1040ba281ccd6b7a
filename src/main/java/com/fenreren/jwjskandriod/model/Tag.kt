/*
 * Serializable tag record whose fields are nullable but default to empty strings.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

data class Tag(
  val bookCount: String? = "",
  val createdAt: String? = "",
  val id: String? = "",
  val name: String? = "",
  val tagId: String? = ""
) : Serializable
