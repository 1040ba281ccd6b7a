/*
 * A function object that accepts a FilterPreferencesParam and does nothing with it.
 */
package com.fenreren.jwjskandriod.stack.widget

import com.fenreren.jwjskandriod.model.FilterPreferencesParam

internal object OptionalSelfServicePopInitDataCallback : (FilterPreferencesParam) -> Unit {
    override fun invoke(param: FilterPreferencesParam) {

    }

}
