/*
 * Builds the fragment's view once, caches it in a field and registers it with the enclosing
 * AutoHeightViewPager at position 0. It then fills a tab layout with one custom tab per image
 * resource in list. Tapping any tab image calls the pager's item-click callback, so the pager must
 * be known before the view is built.
 */
package com.fenreren.jwjskandriod.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class VipInfoFragment extends Fragment {

    private View view;
    AutoHeightViewPager viewPager ;
    TabLayout tabLayout;
    List<Integer> list =new ArrayList<>();
    public VipInfoFragment() {
    }
    public VipInfoFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the no-argument constructor, the pager is taken from the container when the
        // container is one. viewPager must be non-null before setViewForPosition below.
        if (viewPager == null && container instanceof AutoHeightViewPager) {
            viewPager = (AutoHeightViewPager) container;
        }
        // A later onCreateView returns the cached view unchanged, so the four ids are added and
        // the tabs built only once.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vipinfo, container, false);
            viewPager.setViewForPosition(view,0);
             tabLayout =view.findViewById(R.id.tab_vipinfo_layout);
            list.add(R.mipmap.my_head_two);
            list.add(R.mipmap.my_head_one);
            list.add(R.mipmap.my_head_three);
            list.add(R.mipmap.my_head_four);
           setTabs(tabLayout);
        }
        return view;
    }
    private void setTabs(TabLayout tabs) {
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();

            // This local view hides the field, so each tab gets its own inflated item and the
            // cached fragment view is left untouched.
            View view =   View.inflate(getContext(),R.layout.vipinfo_item_head,null);
            tab.setCustomView(view);
            ImageView imgHead = view.findViewById(R.id.img_head);
            FFImageLoader.loadImage(getActivity(),imgHead, list.get(i));
            // getOnItemClick is read at tap time, so the listener can be set after the tabs are
            // built but must exist before any tap.
            imgHead.setOnClickListener(v -> {
                viewPager.getOnItemClick().onItemClick();
            });
            tabs.addTab(tab);
        }
    }
}
