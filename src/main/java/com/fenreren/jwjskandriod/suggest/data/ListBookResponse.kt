/*
 * Response type whose BaseResponse payload is a list of BookBean.
 */
package com.fenreren.jwjskandriod.suggest.data

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class ListBookResponse : BaseResponse<List<BookBean>>()
