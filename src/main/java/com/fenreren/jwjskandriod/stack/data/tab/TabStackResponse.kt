/*
 * Names the response type whose data is a list of Book.
 */
package com.fenreren.jwjskandriod.stack.data.tab

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.suggest.data.Book

class TabStackResponse : BaseResponse<List<Book>>()
