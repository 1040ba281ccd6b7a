/*
 * Server answer whose data is a single Book.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.Book

class DetailsBookResponse : BaseResponse<Book>()
