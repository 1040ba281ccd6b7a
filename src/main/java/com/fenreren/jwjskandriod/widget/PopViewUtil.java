/*
 * Builds and shows small popup menus anchored under a view, plus one full-screen overlay, and
 * reports the user's choice to a callback as a short string code. Each show method inflates its
 * own layout and sizes a PopupWindow, either in dp converted to pixels or as match-parent. It
 * applies the shared animation, touchability and transparent background, and most also set a
 * pass-through touch interceptor. It then shows the window and wires click handlers that call the
 * listener and dismiss. Nothing is kept between calls: every popup, layout and handler is created
 * fresh each time. A separate helper dims the whole activity window by alpha.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.DensityUtils;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.util.LocaleUtils;

public class PopViewUtil {

    /**
     * Receives the picked option as a string code; the codes depend on the popup: "1" to "4" for
     * the menus, or "share_comment" and "delete_comment" for the comment menu.
     */
    public interface PopDismissListener {
        void onOkClick(String clickString);
    }

    /**
     * Shows a three-option type filter below textView. While it is open, the trailing arrow on
     * textView points up and layShowType gets a stroked background. Picking an option writes its
     * label into textView, sends "1", "2" or "3", and dismisses.
     */
    public static void showSelectTypePop(TextView textView, RelativeLayout layShowType, Context context, PopDismissListener listener) {
        View popView = View.inflate(context, R.layout.select_type_pop, null);
        TextView tvAll = popView.findViewById(R.id.tvSelectAll);
        TextView tvChunAi = popView.findViewById(R.id.tvSelectChunAi);
        TextView tvYanQing = popView.findViewById(R.id.tvSelectYanQing);
        // The final true makes the window focusable, so a touch outside or the back key dismisses
        // it; its size is 80 by 130 dp converted to pixels.
        PopupWindow popWindow = new PopupWindow(popView, (int) DensityUtils.INSTANCE.dp2px(context, 80), (int) DensityUtils.INSTANCE.dp2px(context, 130), true);
        String lang = LocaleUtils.INSTANCE.getSpLang();
        // When the saved language is "en-US", the third option is hidden, so only "1" or "2" can
        // be returned.
        if (lang.equals("en-US")) {
            tvYanQing.setVisibility(View.GONE);
        } else {
            tvYanQing.setVisibility(View.VISIBLE);
        }
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true); //设置popupwindow可点击
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // This is set before showing so the anchor looks selected while the popup is open; both
        // the click handlers and onDismiss put the unselected background back.
        layShowType.setBackgroundResource(R.drawable.bg_select_white_stroke);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popWindow.showAsDropDown(textView, -40, 5);

        //设置popupWindow里的按钮的事件
        setTextViewData(textView, context, R.mipmap.ic_triangle_top);
        // Calling dismiss() here also runs onDismiss below, so the background and arrow reset
        // happens twice on a click, with the same result.
        tvAll.setOnClickListener(v -> {
            textView.setText(context.getString(R.string.select_all));
            layShowType.setBackgroundResource(R.drawable.bg_un_select_white);
            listener.onOkClick("1");
            setTextViewData(textView, context, R.mipmap.ic_triangle_down);
            popWindow.dismiss();
        });
        tvChunAi.setOnClickListener(v -> {
            textView.setText(context.getString(R.string.chunaiai));
            layShowType.setBackgroundResource(R.drawable.bg_un_select_white);
            listener.onOkClick("2");
            setTextViewData(textView, context, R.mipmap.ic_triangle_down);
            popWindow.dismiss();
        });
        tvYanQing.setOnClickListener(v -> {
            textView.setText(context.getString(R.string.yanqing));
            setTextViewData(textView, context, R.mipmap.ic_triangle_down);
            layShowType.setBackgroundResource(R.drawable.bg_un_select_white);
            listener.onOkClick("3");
            popWindow.dismiss();
        });

        // Covers closing without a choice, such as an outside touch or the back key, so the anchor
        // never stays in its open look.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layShowType.setBackgroundResource(R.drawable.bg_un_select_white);
                setTextViewData(textView, context, R.mipmap.ic_triangle_down);
            }
        });
    }

    /**
     * Puts the drawable at its intrinsic size on the right side of the text and clears any left,
     * top or bottom compound drawables.
     */
    private static void setTextViewData(TextView textView, Context context, int resource) {
        Drawable icon = context.getResources().getDrawable(resource);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }


    /**
     * @param view    父控件
     * @param context 上下文
     */
    public static void initPopWindow(View view, Context context, int writerType, final PopDismissListener listener) {
        // Bookshelf menu. When writerType is 0, all four rows show in a 200 dp container. Any
        // other value keeps only the filter row, in a 50 dp container with a different background.
        // Codes sent: cover "1", list "2", edit "3", filter "4".
        View popView = View.inflate(context, R.layout.bookshelf_pop_item, null);
        LinearLayout llWriter = popView.findViewById(R.id.ll_book_pop_item);
        LinearLayout llFilter = popView.findViewById(R.id.ll_filter);
        LinearLayout llEdit = popView.findViewById(R.id.ll_edit);
        LinearLayout llFm = popView.findViewById(R.id.ll_fengmian);
        LinearLayout llList = popView.findViewById(R.id.ll_list);
        // The height is changed on this params object and then set back on llWriter below, which
        // is what makes the new height take effect.
        ViewGroup.MarginLayoutParams linearParams1 = (ViewGroup.MarginLayoutParams) llWriter.getLayoutParams();

        if (writerType == 0) {
            linearParams1.height = (int) DensityUtils.INSTANCE.dp2px(context, 200);
            llWriter.setBackgroundResource(R.drawable.book_pop_item);
            llFilter.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.VISIBLE);
            llFm.setVisibility(View.VISIBLE);
            llList.setVisibility(View.VISIBLE);
        } else {
            linearParams1.height = (int) DensityUtils.INSTANCE.dp2px(context, 50);
            llWriter.setBackgroundResource(R.drawable.book_pop_item_2);
            llFilter.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
            llFm.setVisibility(View.GONE);
            llList.setVisibility(View.GONE);
        }
        llWriter.setLayoutParams(linearParams1);
        ImageView imageIv_1 = popView.findViewById(R.id.img_one);
        ImageView imageIv_2 = popView.findViewById(R.id.img_two);
        TextView tvOne = popView.findViewById(R.id.tv_one);
        TextView tvTwo = popView.findViewById(R.id.tv_two);

        // The saved view mode defaults to 1. A value of 1 highlights the cover row in #4D998D; any
        // other value highlights the list row instead.
        int showType = PreUtils.getInt("ViewType", 1);
        if (1 == showType) {
            imageIv_1.setImageResource(R.mipmap.fengmianmoshi_icon_true);
            tvOne.setTextColor(Color.parseColor("#4D998D"));

            imageIv_2.setImageResource(R.mipmap.listmodel_false);
            tvTwo.setTextColor(Color.parseColor("#4E4E4E"));
        } else {
            imageIv_1.setImageResource(R.mipmap.fengmianmoshi_icon_false);
            tvOne.setTextColor(Color.parseColor("#4E4E4E"));

            imageIv_2.setImageResource(R.mipmap.listmodel_true);
            tvTwo.setTextColor(Color.parseColor("#4D998D"));
        }

        // The window stays 140 by 200 dp whatever writerType is; only the inner container's height
        // changes.
        PopupWindow popWindow = new PopupWindow(popView, (int) DensityUtils.INSTANCE.dp2px(view.getContext(), 140), (int) DensityUtils.INSTANCE.dp2px(view.getContext(), 200), true);
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true); //设置popupwindow可点击
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        popWindow.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popWindow.showAsDropDown(view, 20, 0);

        // showType is read once, when the popup opens. Tapping the row that matches it does
        // nothing and leaves the popup open. For example, with showType 1 a tap on the cover row
        // is ignored, while a tap on the list row sends "2" and dismisses.
        llFm.setOnClickListener((v) -> {
            if (showType != 1) {
                listener.onOkClick("1");
                popWindow.dismiss();
            }
        });
        llList.setOnClickListener((v) -> {
            if (showType != 2) {
                listener.onOkClick("2");
                popWindow.dismiss();
            }
        });
        llEdit.setOnClickListener((v) -> {
            if (showType != 3) {
                listener.onOkClick("3");
                popWindow.dismiss();
            }
        });
        llFilter.setOnClickListener((v) -> {
            if (showType != 4) {
                listener.onOkClick("4");
                popWindow.dismiss();
            }
        });
    }


    public static void commentPopWindow(View view, Context context, final PopDismissListener listener) {
        // Two-action menu for a comment. The row with id ll_edit sends "share_comment" and the row
        // with id ll_filter sends "delete_comment", so the variable names are the reverse of the
        // ids.
        View popView = View.inflate(context, R.layout.comment_edit_pop_item, null);
        LinearLayout llWriter = popView.findViewById(R.id.ll_book_pop_item);
        LinearLayout llFilter = popView.findViewById(R.id.ll_edit);
        LinearLayout llEdit = popView.findViewById(R.id.ll_filter);
        ViewGroup.MarginLayoutParams linearParams1 = (ViewGroup.MarginLayoutParams) llWriter.getLayoutParams();
        // Focusable, 115 by 100 dp, with its top-left at the anchor's bottom-left since both
        // offsets are 0.
        PopupWindow popWindow = new PopupWindow(popView, (int) DensityUtils.INSTANCE.dp2px(view.getContext(), 115), (int) DensityUtils.INSTANCE.dp2px(view.getContext(), 100), true);
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true); //设置popupwindow可点击
        popWindow.setTouchInterceptor((v, event) -> {
            return false;
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        });

        popWindow.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popWindow.showAsDropDown(view, 0, 0);

        llFilter.setOnClickListener((v) -> {
            listener.onOkClick("share_comment");
            popWindow.dismiss();

        });
        llEdit.setOnClickListener((v) -> {
            listener.onOkClick("delete_comment");
            popWindow.dismiss();
        });
    }


    public interface PopVipShow {
        void popViewShow(boolean isShow);
    }

    /**
     * 送礼物
     */
    public static void sendGifePop(View view, Context context, String ranking, boolean isSuccess, PopVipShow vipOpen) {
        // Full-screen gift overlay, centered in the anchor view's window. It shows the ranking
        // text and closes on a tap anywhere on the container.
        View popView = View.inflate(context, R.layout.send_gife_pop, null);
        TextView tv_mine_ranking = popView.findViewById(R.id.tv_gift);
        ConstraintLayout cl_gife = popView.findViewById(R.id.cl_gife);

        PopupWindow popWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true); //设置popupwindow可点击
        // With clipping off, the match-parent window may extend past the screen bounds instead of
        // being kept inside them.
        popWindow.setClippingEnabled(false);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        String sendText = context.getString(R.string.rank_your_rank);
        // ranking is put into the localized template with String.format, and Html.fromHtml then
        // parses the result, so markup in the template can style the text around the rank.
        tv_mine_ranking.setText(Html.fromHtml(String.format(sendText, ranking)));

        // Dismisses first, then calls back only when isSuccess is set, so popViewShow always
        // receives true; on failure, tapping just closes the overlay.
        cl_gife.setOnClickListener((v) -> {
            popWindow.dismiss();
            if (isSuccess) {
                vipOpen.popViewShow(isSuccess);
            }
        });
    }

    public static void stackAllPop(View viewDown, Activity activity, String allString, PopDismissListener popDismissListener) {
        // Single-item popup showing allString in a window of 80 by 30 converted through
        // FFUtils.getPx. Tapping the text sends "1" and dismisses.
        View popView = View.inflate(activity, R.layout.stack_all_pop, null);
        TextView tvOne = popView.findViewById(R.id.tv_one);
        tvOne.setText(allString);
        PopupWindow popWindow = new PopupWindow(popView, FFUtils.getPx(80), FFUtils.getPx(30), true);
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true); //设置popupwindow可点击

        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));//要为popWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popWindow.showAsDropDown(viewDown, 0, -15);
        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDismissListener.onOkClick("1");
                popWindow.dismiss();
            }
        });
    }


    /**
     * 设置背景半透明
     *
     * @param bgAlpha 透明度
     */
    public static void setBackgroundAlpha(float bgAlpha, Activity mcontext) {
        // Sets the alpha of the whole window. For example, 0.5f makes the activity half
        // transparent and 1f makes it opaque again. Nothing here restores the value, so a caller
        // that dims the window must call this again with 1f.
        WindowManager.LayoutParams lp = mcontext.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        mcontext.getWindow().setAttributes(lp);
    }
}
