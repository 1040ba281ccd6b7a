/*
 * Shows NewRankLeftTab entries as tabs, with at most one selected after a click. Each row's title
 * is the year value for year-tagged entries and the name otherwise, and a selected row gets the
 * 38C958 text color and a visible underline. A click marks only that position selected in the
 * shared list and redraws every row, then passes the position and entry to the registered
 * listener. setData replaces the adapter's contents with a copy of the caller's list.
 */
package com.fenreren.jwjskandriod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.suggest.data.NewRankLeftTab;

import java.util.ArrayList;
import java.util.List;

public class RankLeftMenuTabAdapter extends RecyclerView.Adapter  {
    /**
     * Never reassigned; setData copies references into it, so later adds or removes in the
     * caller's list don't reach the adapter. The selection flags are still set on the caller's
     * entry objects.
     */
    private List<NewRankLeftTab> list = new ArrayList<>();
    private Context context;
    public RankLeftMenuTabAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rank_new_left_item, parent, false);
        return new HomeGuaranteeHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeGuaranteeHolder) {
            HomeGuaranteeHolder homeGuaranteeHolder = (HomeGuaranteeHolder) holder;
            NewRankLeftTab data = list.get(position);
            // The tag flag picks the text: with ifYearTag true the year value is shown even if a
            // name is set.
            String  title= data.getIfYearTag() ? data.getYearValue() : data.getName();
            homeGuaranteeHolder.tvBookTitle.setText(title);
            homeGuaranteeHolder.tvBookTitle.setTextColor(data.getIfSelected() ? context.getColor(R.color.color_38C958) : context.getColor(R.color.color_666666));
            homeGuaranteeHolder.viewTabLine.setVisibility(data.getIfSelected() ? View.VISIBLE : View.GONE);
            // The lambda captures the position at bind time. Every change made here or in setData
            // rebinds all rows, which replaces these listeners with ones that hold current
            // positions.
            homeGuaranteeHolder.itemView.setOnClickListener(v -> {
                setDataView(position,data);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position,data);
                }
            });
        }
    }

    // 动态改变 tab 状态
    private void setDataView(int position,NewRankLeftTab data) {

        if (list != null) {
            // Clears every other flag in one pass. With three tabs and position 1 the flags become
            // false, true, false, even if several were true before.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIfSelected(i == position);
            }
            // A full refresh is needed because both the previously selected row and the clicked
            // row change color and underline.
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<NewRankLeftTab> list) {
        // A null argument empties the adapter instead of throwing.
        List<NewRankLeftTab> datas = null == list ? new ArrayList<>() : list;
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
     * May stay null; a click still moves the selection, it just notifies nobody.
     */
    public OnItemClickListene onItemClickListener;
    /**
     * 设置点击回调
     */
    public void setItemClick(OnItemClickListene onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    public interface OnItemClickListene {
        void onItemClick(int position, NewRankLeftTab text);
    }
}
