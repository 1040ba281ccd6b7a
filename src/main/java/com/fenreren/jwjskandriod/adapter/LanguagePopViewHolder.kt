/*
 * Creates and binds one row of the version list. A row shows a name and a usage count, and it is
 * styled by whether its entry is selected. A tap marks the entry and hands the position back to
 * the adapter.
 */
package com.fenreren.jwjskandriod.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemLanguagePopBinding
import com.fenreren.jwjskandriod.suggest.data.VersionSet

class LanguagePopViewHolder(val binding: ItemLanguagePopBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): LanguagePopViewHolder {
            val context = parent.context

            val binding = ItemLanguagePopBinding.inflate(LayoutInflater.from(context), null, false)
            return LanguagePopViewHolder(binding)
        }
    }

    fun bind(versionSets: List<VersionSet>, position: Int, onClick: (position: Int) -> Unit) {
        versionSets[position].let { versionSet ->
            binding.tvTranslator.text = versionSet.showName
            binding.tvUsed.text = String.format(
                binding.root.context.getString(R.string.language_used), versionSet.stat?.uv ?: 0
            )

            // Both branches set the background and both text colors, so a recycled row never keeps
            // the look of its previous entry.
            if (versionSet.status) {
                binding.clItemLanguagePop.setBackgroundResource(R.drawable.item_tab_text_true)
                binding.tvTranslator.setTextColor(Color.WHITE)
                binding.tvUsed.setTextColor(Color.WHITE)
            } else {
                binding.clItemLanguagePop.setBackgroundResource(R.drawable.shape_f4f4f4_radius_50_bg)
                binding.tvTranslator.setTextColor(Color.parseColor("#4E4E4E"))
                binding.tvUsed.setTextColor(Color.parseColor("#4E4E4E"))
            }

            binding.clItemLanguagePop.setOnClickListener {
                // This sets only the tapped entry; the adapter callback clears the others.
                versionSet.status = true
                onClick(position)
            }
        }
    }

}
