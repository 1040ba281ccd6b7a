/*
 * A function object that accepts a ListDataResponse; its invoke returns without reading the
 * response.
 */
package com.fenreren.jwjskandriod.fragment

import com.fenreren.jwjskandriod.my.data.msg.ListDataResponse

internal object MyFragmentGetMsgListHandler : (ListDataResponse) -> Unit {
    override fun invoke(response: ListDataResponse) {
    }
}
