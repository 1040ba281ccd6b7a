/*
 * Receives the reading view's edit toggle and paragraph comment or like text.
 */
package com.fenreren.jwjskandriod.readActivity.view

interface ISelectionController {
    fun setEdit(isEdit: Boolean)

    fun sendParagraphComment(content: String)

    fun sendParagraphLike(content: String)
}
