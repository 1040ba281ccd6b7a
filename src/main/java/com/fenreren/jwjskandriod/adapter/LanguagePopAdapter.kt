/*
 * Lists VersionSet entries in a RecyclerView and keeps at most one of them marked selected. A tap
 * clears every status, sets the tapped one and reports the position through onClick.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.suggest.data.VersionSet

class LanguagePopAdapter : RecyclerView.Adapter<LanguagePopViewHolder>() {
    private val versionSets = mutableListOf<VersionSet>()
    /**
     * Must be assigned before any item is tapped; otherwise the lateinit access throws.
     */
    lateinit var onClick: (position: Int) -> Unit

    fun setData(data: List<VersionSet>) {
        // Copies the entries, so later changes to the caller's list do not affect this adapter.
        versionSets.clear()
        versionSets.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagePopViewHolder {
        return LanguagePopViewHolder.from(parent)
    }

    override fun getItemCount() = versionSets.size

    override fun onBindViewHolder(holder: LanguagePopViewHolder, position: Int) {
        holder.bind(versionSets, position) {
            versionSets.forEach { it.status = false }
            versionSets[it].status = true

            onClick.invoke(position)
        }

    }

}
