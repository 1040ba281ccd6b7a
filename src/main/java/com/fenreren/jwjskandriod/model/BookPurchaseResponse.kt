/*
 * Wraps a list of BookPurchaseBean as a response payload, held in the private constructor
 * property.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BookPurchaseResponse(private var data: List<BookPurchaseBean>? = null) :
    BaseResponse<List<BookPurchaseBean>>() {
    /**
     * Null unless a list was passed in or set.
     */
    override fun getData(): List<BookPurchaseBean>? {
        return data
    }

    override fun setData(obj: List<BookPurchaseBean>?) {
        data = obj
    }
}
