/*
 * Same three nullable role fields as BookRoleEn, but Serializable for Java object serialization.
 */
package com.fenreren.jwjskandriod.suggest.data

import java.io.Serializable

data class BookRoleInfo(
    val costar: String? = "",
    val other: String? = "",
    val protagonist: String? = ""
) : Serializable
