/*
 * Holds a response payload shaped as a list of string-to-string maps, kept in a private field that
 * starts as null.
 */
package com.fenreren.jwjskandriod.model

import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

class BookRanking2LeftTabBean : BaseResponse<List<Map<String, String>>>() {
    private var data: List<Map<String, String>>? = null

    override fun getData(): List<Map<String, String>>? {
        return data
    }

    /**
     * Replaces the whole list; the parameter shadows the field, so this.data is needed.
     */
    override fun setData(data: List<Map<String, String>>?) {
        this.data = data
    }

}
