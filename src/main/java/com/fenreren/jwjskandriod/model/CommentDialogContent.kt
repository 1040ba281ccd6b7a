/*
 * Serializable holder for one mutable paragraphIntro string, which defaults to empty.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

class CommentDialogContent(var paragraphIntro: String? = "") : Serializable
