/*
 * Binds the activity_bookdetails_new layout, whose root is a FrameLayout, to typed fields for
 * twenty-nine of its children. One of these fields is the binding of an included item layout
 * rather than a view. The inflate overloads inflate the layout and pass its root to bind, and bind
 * may also be given an existing tree. bind resolves each id in a fixed order, stops at the first
 * one not found and throws a NullPointerException with that id's name. When all are present it
 * builds the binding through the private constructor, so no field is ever null or reassigned.
 */
package com.fenreren.jwjskandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XScrollView;
import com.fenreren.jwjskandriod.widget.DrawableTextView;
import com.fenreren.jwjskandriod.widget.TagViewGroup;

public final class ActivityBookdetailsNewBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; the public fields cover only children
   * with ids.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRefreshView bookdetailView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clGifts;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final LinearLayoutCompat gradientView;

  @NonNull
  public final ImageView imgSuggestBook;

  /**
   * The binding for the included layout, built in bind from the view with the include_interest id
   * rather than holding that view itself; its own fields reach the included children.
   */
  @NonNull
  public final ItemBookDetailInterestBinding includeInterest;

  /**
   * Declared as a plain View, so any view type under the ivDetails id is accepted, and callers
   * must cast before using type-specific methods.
   */
  @NonNull
  public final View ivDetails;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDetailsTwo;

  @NonNull
  public final FrameLayout llHomeRecommend;

  @NonNull
  public final XScrollView scrollview;

  @NonNull
  public final TagViewGroup tagViewGroup;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookStatus;

  @NonNull
  public final TextView tvCategory;

  /**
   * Although its name starts with tv, it is typed as an image view, and bind requires the view
   * under tv_collet to be one; the same holds for tvDown.
   */
  @NonNull
  public final AppCompatImageView tvCollet;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDirectory;

  @NonNull
  public final AppCompatImageView tvDown;

  @NonNull
  public final DrawableTextView tvGifts;

  @NonNull
  public final AppCompatTextView tvGiftsNum;

  @NonNull
  public final TextView tvGoAuthorHome;

  @NonNull
  public final DrawableTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final TextView tvMoreOne;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Private, so every instance passes through bind, which has already rejected any missing view.
   */
  private ActivityBookdetailsNewBinding(@NonNull FrameLayout rootView,
      @NonNull XRefreshView bookdetailView, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clCategory, @NonNull ConstraintLayout clGifts,
      @NonNull ConstraintLayout clLike, @NonNull LinearLayoutCompat gradientView,
      @NonNull ImageView imgSuggestBook, @NonNull ItemBookDetailInterestBinding includeInterest,
      @NonNull View ivDetails, @NonNull LinearLayout llCategory, @NonNull LinearLayout llDetailsTwo,
      @NonNull FrameLayout llHomeRecommend, @NonNull XScrollView scrollview,
      @NonNull TagViewGroup tagViewGroup, @NonNull TextView tvAuthor,
      @NonNull AppCompatTextView tvBookStatus, @NonNull TextView tvCategory,
      @NonNull AppCompatImageView tvCollet, @NonNull TextView tvDetails,
      @NonNull TextView tvDirectory, @NonNull AppCompatImageView tvDown,
      @NonNull DrawableTextView tvGifts, @NonNull AppCompatTextView tvGiftsNum,
      @NonNull TextView tvGoAuthorHome, @NonNull DrawableTextView tvLike,
      @NonNull AppCompatTextView tvLikeNum, @NonNull TextView tvMoreOne, @NonNull TextView tvRead,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.bookdetailView = bookdetailView;
    this.clButton = clButton;
    this.clCategory = clCategory;
    this.clGifts = clGifts;
    this.clLike = clLike;
    this.gradientView = gradientView;
    this.imgSuggestBook = imgSuggestBook;
    this.includeInterest = includeInterest;
    this.ivDetails = ivDetails;
    this.llCategory = llCategory;
    this.llDetailsTwo = llDetailsTwo;
    this.llHomeRecommend = llHomeRecommend;
    this.scrollview = scrollview;
    this.tagViewGroup = tagViewGroup;
    this.tvAuthor = tvAuthor;
    this.tvBookStatus = tvBookStatus;
    this.tvCategory = tvCategory;
    this.tvCollet = tvCollet;
    this.tvDetails = tvDetails;
    this.tvDirectory = tvDirectory;
    this.tvDown = tvDown;
    this.tvGifts = tvGifts;
    this.tvGiftsNum = tvGiftsNum;
    this.tvGoAuthorHome = tvGoAuthorHome;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvMoreOne = tvMoreOne;
    this.tvRead = tvRead;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no container from which to build
   * the root's layout params.
   */
  @NonNull
  public static ActivityBookdetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookdetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind receives the tree it expects; parent is used only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_bookdetails_new, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookdetailsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it looks the view up, so breaking out of this block leaves id
    // naming the view that was not found; later ids are never checked once one fails.
    missingId: {
      id = R.id.bookdetail_view;
      // The lookup is generic, so the declared type of each local decides the cast; if the view in
      // the layout has a different class, this assignment throws ClassCastException rather than
      // breaking to the error below.
      XRefreshView bookdetailView = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailView == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.clGifts;
      ConstraintLayout clGifts = ViewBindings.findChildViewById(rootView, id);
      if (clGifts == null) {
        break missingId;
      }

      id = R.id.clLike;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.gradientView;
      LinearLayoutCompat gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_suggest_book;
      ImageView imgSuggestBook = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestBook == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, then wrapped by that layout's own
      // bind.
      id = R.id.include_interest;
      View includeInterest = ViewBindings.findChildViewById(rootView, id);
      if (includeInterest == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind is raised
      // before later views such as ivDetails are checked.
      ItemBookDetailInterestBinding binding_includeInterest = ItemBookDetailInterestBinding.bind(includeInterest);

      id = R.id.ivDetails;
      View ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_details_two;
      LinearLayout llDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsTwo == null) {
        break missingId;
      }

      id = R.id.llHomeRecommend;
      FrameLayout llHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecommend == null) {
        break missingId;
      }

      id = R.id.scrollview;
      XScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tagViewGroup;
      TagViewGroup tagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagViewGroup == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      AppCompatTextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_collet;
      AppCompatImageView tvCollet = ViewBindings.findChildViewById(rootView, id);
      if (tvCollet == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_directory;
      TextView tvDirectory = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectory == null) {
        break missingId;
      }

      id = R.id.tv_down;
      AppCompatImageView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvGifts;
      DrawableTextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tvGiftsNum;
      AppCompatTextView tvGiftsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsNum == null) {
        break missingId;
      }

      id = R.id.tvGoAuthorHome;
      TextView tvGoAuthorHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAuthorHome == null) {
        break missingId;
      }

      id = R.id.tvLike;
      DrawableTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_more_one;
      TextView tvMoreOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOne == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed; the nested binding is
      // passed in place of the include_interest view.
      return new ActivityBookdetailsNewBinding((FrameLayout) rootView, bookdetailView, clButton,
          clCategory, clGifts, clLike, gradientView, imgSuggestBook, binding_includeInterest,
          ivDetails, llCategory, llDetailsTwo, llHomeRecommend, scrollview, tagViewGroup, tvAuthor,
          tvBookStatus, tvCategory, tvCollet, tvDetails, tvDirectory, tvDown, tvGifts, tvGiftsNum,
          tvGoAuthorHome, tvLike, tvLikeNum, tvMoreOne, tvRead, tvTitle1);
    }
    // Converts the numeric id of the first missing view into its resource name for the message,
    // for example a name ending in id/tvTitle1 when that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
