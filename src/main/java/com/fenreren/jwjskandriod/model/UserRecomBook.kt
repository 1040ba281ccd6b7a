package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.Book

/**
 * A list of books (listAuthorBook, as AuthorBookListResponse).
 */
class UserRecomBook : BaseResponse<List<Book>>()
