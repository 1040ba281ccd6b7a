/*
 * A function object that accepts a View; its invoke returns without touching the view.
 */
package com.fenreren.jwjskandriod.fragment

import android.view.View

internal object MyFragmentOnClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
