/*
 * Maps Android layout resource ids and root-view tags to the binding classes for thirteen layouts.
 * A static table turns each layout resource id into a local number from 1 to 13. getDataBinder
 * uses that number to pick a case, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and builds the binding over the view. getLayoutId goes the other way,
 * from tag string back to resource id, through a separate table. convertBrIdToString and
 * collectDependencies report the single binding-variable name and the one dependent mapper.
 */
package com.fenreren.jwjskandriod;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenreren.jwjskandriod.databinding.ActivitySelectAvatarBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemBookRankingRightViewBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemCommentBgBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemCommentNewBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemEnRecommendViewBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemMineBookCommentBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemMineBookListCommentBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemMineCommentDetailBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemRankNewRightViewBindingImpl;
import com.fenreren.jwjskandriod.databinding.ItemRankingTopViewBindingImpl;
import com.fenreren.jwjskandriod.databinding.PopupCommentDetailViewBindingImpl;
import com.fenreren.jwjskandriod.databinding.PopupCommentUpdateBgBindingImpl;
import com.fenreren.jwjskandriod.databinding.PopupCommentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static and filled once at class initialization,
 * so one instance can serve any number of calls.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local numbers start at 1 and are distinct, so 0, which SparseIntArray.get returns for a
  // missing key, can mean an unknown layout in getDataBinder.
  private static final int LAYOUT_ACTIVITYSELECTAVATAR = 1;

  private static final int LAYOUT_ITEMBOOKRANKINGRIGHTVIEW = 2;

  private static final int LAYOUT_ITEMCOMMENTBG = 3;

  private static final int LAYOUT_ITEMCOMMENTNEW = 4;

  private static final int LAYOUT_ITEMENRECOMMENDVIEW = 5;

  private static final int LAYOUT_ITEMMINEBOOKCOMMENT = 6;

  private static final int LAYOUT_ITEMMINEBOOKLISTCOMMENT = 7;

  private static final int LAYOUT_ITEMMINECOMMENTDETAIL = 8;

  private static final int LAYOUT_ITEMRANKNEWRIGHTVIEW = 9;

  private static final int LAYOUT_ITEMRANKINGTOPVIEW = 10;

  private static final int LAYOUT_POPUPCOMMENTDETAILVIEW = 11;

  private static final int LAYOUT_POPUPCOMMENTUPDATEBG = 12;

  private static final int LAYOUT_POPUPCOMMENTVIEW = 13;

  // Keyed by the R.layout resource id and valued by the local number; the initial capacity of 13
  // matches the entries put below.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_avatar, LAYOUT_ACTIVITYSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_ranking_right_view, LAYOUT_ITEMBOOKRANKINGRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_bg, LAYOUT_ITEMCOMMENTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_new, LAYOUT_ITEMCOMMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_en_recommend_view, LAYOUT_ITEMENRECOMMENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_book_comment, LAYOUT_ITEMMINEBOOKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_book_list_comment, LAYOUT_ITEMMINEBOOKLISTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_comment_detail, LAYOUT_ITEMMINECOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_new_right_view, LAYOUT_ITEMRANKNEWRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_top_view, LAYOUT_ITEMRANKINGTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_detail_view, LAYOUT_POPUPCOMMENTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_update_bg, LAYOUT_POPUPCOMMENTUPDATEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_comment_view, LAYOUT_POPUPCOMMENTVIEW);
  }

  // Returns a binding only when layoutId is one of the known layouts and the view's tag names that
  // same layout. For example, R.layout.item_comment_bg yields 3, case 3 requires the tag
  // "layout/item_comment_bg_0", and any other tag throws IllegalArgumentException.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag throws rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string constant, so a tag that is not a String fails the
      // match and reaches the throw instead of raising a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTAVATAR: {
          // The tag must match exactly, including the _0 suffix; the same strings are the keys of
          // InnerLayoutIdLookup, which keeps getLayoutId consistent with this check.
          if ("layout/activity_select_avatar_0".equals(tag)) {
            return new ActivitySelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKRANKINGRIGHTVIEW: {
          if ("layout/item_book_ranking_right_view_0".equals(tag)) {
            return new ItemBookRankingRightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_ranking_right_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTBG: {
          if ("layout/item_comment_bg_0".equals(tag)) {
            return new ItemCommentBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTNEW: {
          if ("layout/item_comment_new_0".equals(tag)) {
            return new ItemCommentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENRECOMMENDVIEW: {
          if ("layout/item_en_recommend_view_0".equals(tag)) {
            return new ItemEnRecommendViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_en_recommend_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBOOKCOMMENT: {
          if ("layout/item_mine_book_comment_0".equals(tag)) {
            return new ItemMineBookCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_book_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBOOKLISTCOMMENT: {
          if ("layout/item_mine_book_list_comment_0".equals(tag)) {
            return new ItemMineBookListCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_book_list_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOMMENTDETAIL: {
          if ("layout/item_mine_comment_detail_0".equals(tag)) {
            return new ItemMineCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKNEWRIGHTVIEW: {
          if ("layout/item_rank_new_right_view_0".equals(tag)) {
            return new ItemRankNewRightViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_new_right_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGTOPVIEW: {
          if ("layout/item_ranking_top_view_0".equals(tag)) {
            return new ItemRankingTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMENTDETAILVIEW: {
          if ("layout/popup_comment_detail_view_0".equals(tag)) {
            return new PopupCommentDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMENTUPDATEBG: {
          if ("layout/popup_comment_update_bg_0".equals(tag)) {
            return new PopupCommentUpdateBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_update_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOMMENTVIEW: {
          if ("layout/popup_comment_view_0".equals(tag)) {
            return new PopupCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_comment_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, because every case either returns or throws.
    return null;
  }

  // Variant for a binding spread over several root views; only views[0] supplies the tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also guards the views[0] access
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels here, so for a known layout whose first view has a tag, control
      // leaves the switch and the method returns null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the result both for null and for any unknown tag; for example
    // "layout/item_comment_bg_1" has no entry and also yields 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag table is
    // built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here rather than unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for every other id, and that null
    // is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added, and a new list and mapper instance are created
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // As a separate nested class, its table is initialized on the first access from
  // convertBrIdToString, not when the outer class loads.
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  // Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string with the R.layout id as value. Its
  // 13 keys are the same strings getDataBinder compares tags against, so adding a layout means
  // updating both tables and the switch.
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_select_avatar_0", com.fenreren.jwjskandriod.R.layout.activity_select_avatar);
      sKeys.put("layout/item_book_ranking_right_view_0", com.fenreren.jwjskandriod.R.layout.item_book_ranking_right_view);
      sKeys.put("layout/item_comment_bg_0", com.fenreren.jwjskandriod.R.layout.item_comment_bg);
      sKeys.put("layout/item_comment_new_0", com.fenreren.jwjskandriod.R.layout.item_comment_new);
      sKeys.put("layout/item_en_recommend_view_0", com.fenreren.jwjskandriod.R.layout.item_en_recommend_view);
      sKeys.put("layout/item_mine_book_comment_0", com.fenreren.jwjskandriod.R.layout.item_mine_book_comment);
      sKeys.put("layout/item_mine_book_list_comment_0", com.fenreren.jwjskandriod.R.layout.item_mine_book_list_comment);
      sKeys.put("layout/item_mine_comment_detail_0", com.fenreren.jwjskandriod.R.layout.item_mine_comment_detail);
      sKeys.put("layout/item_rank_new_right_view_0", com.fenreren.jwjskandriod.R.layout.item_rank_new_right_view);
      sKeys.put("layout/item_ranking_top_view_0", com.fenreren.jwjskandriod.R.layout.item_ranking_top_view);
      sKeys.put("layout/popup_comment_detail_view_0", com.fenreren.jwjskandriod.R.layout.popup_comment_detail_view);
      sKeys.put("layout/popup_comment_update_bg_0", com.fenreren.jwjskandriod.R.layout.popup_comment_update_bg);
      sKeys.put("layout/popup_comment_view_0", com.fenreren.jwjskandriod.R.layout.popup_comment_view);
    }
  }
}
