/*
 * Binds BaseResponse to BookLangInfoBean as its type argument.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BookLangInfoResponse : BaseResponse<BookLangInfoBean>()
