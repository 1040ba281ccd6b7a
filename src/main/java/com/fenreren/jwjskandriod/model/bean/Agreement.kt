/*
 * Holds one nullable content string that stays null unless supplied.
 */
package com.fenreren.jwjskandriod.model.bean

data class Agreement(
        var content:String? = null
)
