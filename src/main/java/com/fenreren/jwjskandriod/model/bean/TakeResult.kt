/*
 * Pairs one item with a list of the same element type.
 */
package com.fenreren.jwjskandriod.model.bean

data class TakeResult<T>(
    val takenItem: T,
    val updatedList: List<T>
)
