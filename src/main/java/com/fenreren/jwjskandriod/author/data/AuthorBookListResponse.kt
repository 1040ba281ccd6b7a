package com.fenreren.jwjskandriod.author.data

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.Book

/**
 * An author's books (listAuthorBook, as UserRecomBook).
 */
class AuthorBookListResponse : BaseResponse<List<Book>>()
