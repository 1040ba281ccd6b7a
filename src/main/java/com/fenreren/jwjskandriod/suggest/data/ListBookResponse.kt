package com.fenreren.jwjskandriod.suggest.data

/**
 * Every field defaults to null, so callers must null-check data before iterating.
 */
class ListBookResponse(
    var code: Int? = null,
    var data: List<BookBean>? = null,
    var message: String? = null
)
