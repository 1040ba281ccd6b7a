/*
 * Lists BookRankingTabList entries as tabs and keeps at most one selected after a click. Each row
 * shows the menu name, with selected rows drawn in the 38C958 color and with their underline
 * visible. A click sets the selection flag on the clicked entry only, redraws all rows, and then
 * reports the position and entry to the listener if one is set. setData copies the caller's
 * entries into the adapter's own list, treating null as empty.
 */
package com.fenreren.jwjskandriod.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.suggest.data.BookRankingTabList;

import java.util.ArrayList;
import java.util.List;

public class TypeLeftTabAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter: setData clears it and copies references in, so the caller's list
     * object itself is never stored. The flags set on its entries are shared with the caller.
     */
    private List<BookRankingTabList> list = new ArrayList<>();
    private Context context;
    public TypeLeftTabAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_book_typetab_item, parent, false);
        return new HomeGuaranteeHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeGuaranteeHolder) {
            HomeGuaranteeHolder homeGuaranteeHolder = (HomeGuaranteeHolder) holder;
            BookRankingTabList data = list.get(position);
            String menuName = data.getMenuName();
            // TextUtils.isEmpty covers both null and "" so a missing menu name shows blank text
            // rather than passing null to setText.
            homeGuaranteeHolder.tvBookTitle.setText(TextUtils.isEmpty(menuName) ?"":menuName);
            homeGuaranteeHolder.tvBookTitle.setTextColor(data.getIfSelected() ? context.getColor(R.color.color_38C958) : context.getColor(R.color.color_666666));
            homeGuaranteeHolder.viewTabLine.setVisibility(data.getIfSelected() ? View.VISIBLE : View.GONE);
            // The click handler updates the selection before notifying, so a listener that reads
            // getIfSelected sees the new state.
            homeGuaranteeHolder.itemView.setOnClickListener(v -> {
                setDataView(position,data);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position,data);
                }
            });
        }
    }

    private void setDataView(int position, BookRankingTabList data) {
        if (list != null) {
            // Sets exactly one flag true. For four tabs and a click on position 2, the flags end
            // as false, false, true, false.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIfSelected(i == position);
            }
            // Rebinds every row, because the old selection's color and underline must be reset
            // too.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<BookRankingTabList> list) {
        // Null input becomes an empty list, so the adapter shows zero rows instead of failing.
        List<BookRankingTabList> datas = null == list ? new ArrayList<>() : list;
        this.list.clear();
        this.list.addAll(datas);
        notifyDataSetChanged();
    }
    private static class HomeGuaranteeHolder extends RecyclerView.ViewHolder {
        private TextView tvBookTitle;
        private View viewTabLine;

        private HomeGuaranteeHolder(View itemView) {
            super(itemView);
            tvBookTitle = itemView.findViewById(R.id.tvBookTitle);
            viewTabLine = itemView.findViewById(R.id.viewTabLine);
        }
    }
    /**
     * Optional. When it is null, clicks only change the selection.
     */
    public OnItemClickListene onItemClickListener;
    /**
     * 设置点击回调
     */
    public void setItemClick(OnItemClickListene onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public interface OnItemClickListene {
        void onItemClick(int position, BookRankingTabList text);
    }
}
