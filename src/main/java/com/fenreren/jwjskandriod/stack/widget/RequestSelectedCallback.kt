/*
 * Callback that stores the chosen request as the pop's value and then refreshes its label; the !!
 * throws on a null request.
 */
package com.fenreren.jwjskandriod.stack.widget

import com.fenreren.jwjskandriod.model.AllStackRequest

internal class RequestSelectedCallback(private val pop: OptionalSelfServicePop):(AllStackRequest?)->Unit{
    override fun invoke(request: AllStackRequest?) {
        pop.value=request!!
        pop.setLabel()
    }
}
