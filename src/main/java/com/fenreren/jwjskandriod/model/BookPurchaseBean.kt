/*
 * Pairs a Book with its subscribed-chapter count, which defaults to zero.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.suggest.data.Book

import java.io.Serializable

data class BookPurchaseBean(var book: Book, var subscribeChapterCount: Int = 0) :
    Serializable
