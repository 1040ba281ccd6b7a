/*
 * Keeps the catalogue of whole-book reading themes: a fixed set of local styles, each with a font
 * color, background color and drawable, plus styles delivered by the server, which carry a URL
 * instead. The static lists start holding only the local styles. The add methods rebuild list with
 * server styles first and local styles last, then refresh the name map. valueOf and the index
 * helpers search list by name. Further helpers translate between local style names and server
 * theme names.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.text.TextUtils;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 整书换肤
 *
 */

public class PageStyle {

    private int fontColor = R.color.nb_read_font_1;
    private int bgColor = R.color.transparent;
    /**
     * -1 means there is no local drawable; server styles keep this value.
     */
    private int bgRes = -1;
    private String name;
    private String url = "";
    /**
     * True for styles built from a server URL rather than local resources.
     */
    private Boolean isNet=false;
    private boolean isSelect;
    /**
     * Indexed by position in the BG_* constants below. This array must be declared before them,
     * because static fields are initialized in source order and a null array would throw while
     * building the constants.
     */
    private static Integer[] drawables = new Integer[]{
            R.drawable.read_vip_bg_one, R.drawable.read_vip_bg_two,
            R.drawable.read_vip_bg_three, R.drawable.read_vip_bg_four,
            R.drawable.read_vip_bg_five, R.drawable.read_vip_bg_six,
            R.drawable.read_vip_bg_seven, R.drawable.read_vip_bg_seven,
            R.drawable.read_vip_bg_seven, R.drawable.read_vip_bg_seven,
            R.drawable.read_vip_bg_seven, R.drawable.read_vip_bg_seven,
            R.drawable.read_vip_bg_seven
    };

    // 整书换肤
    public static PageStyle BG_7 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_8, "BG_7", drawables[0]);
    public static PageStyle BG_8 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_9, "BG_8", drawables[1]);
    public static PageStyle BG_9 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_10, "BG_9", drawables[2]);
    public static PageStyle BG_10 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_11, "BG_10", drawables[3]);
    public static PageStyle BG_0 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_1, "BG_0", drawables[4]);
    public static PageStyle BG_1 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_2, "BG_1", drawables[5]);
    public static PageStyle BG_2 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_3, "BG_2", drawables[6]);
    public static PageStyle BG_3 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_4, "BG_3",drawables[7]);
    public static PageStyle BG_4 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_5, "BG_4", drawables[8]);
    public static PageStyle BG_5 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_6, "BG_5", drawables[9]);
    public static PageStyle BG_6 = new PageStyle(R.color.nb_read_font_1, R.color.nb_read_bg_7, "BG_6", drawables[10]);
    /**
     * BG_12 and NIGHT use the same night colors; only the name and the drawable slot differ.
     */
    public static PageStyle BG_12 = new PageStyle(R.color.nb_read_font_night, R.color.nb_read_bg_night, "BG_12", drawables[11]);      //夜间
    public static PageStyle NIGHT = new PageStyle(R.color.nb_read_font_night, R.color.nb_read_bg_night, "NIGHT",drawables[12]);      //夜间
    /**
     * Filled with the local styles by values() when the class loads, and again by add(). valueOf and
     * intHashMap read it directly.
     */
    public static List<PageStyle> list = new ArrayList<>();
    /**
     * Maps each name to a style. When names repeat in list, the later entry wins.
     */
    public static HashMap<String,PageStyle> hashMap=new HashMap<>();
    /**
     * The fixed order of local styles. The add methods always append it after the server styles,
     * so local styles come last.
     */
    private static final List<PageStyle> LOCAL_STYLES = new ArrayList<>();

    static {
        LOCAL_STYLES.add(BG_7);
        LOCAL_STYLES.add(BG_8);
        LOCAL_STYLES.add(BG_9);
        LOCAL_STYLES.add(BG_10);
        LOCAL_STYLES.add(BG_0);
        LOCAL_STYLES.add(BG_1);
        LOCAL_STYLES.add(BG_2);
        LOCAL_STYLES.add(BG_3);
        LOCAL_STYLES.add(BG_4);
        LOCAL_STYLES.add(BG_5);
        LOCAL_STYLES.add(BG_6);
        LOCAL_STYLES.add(BG_12);
        LOCAL_STYLES.add(NIGHT);
        // Fills list and the name lookup, so ReadSettingManager.getPageStyle finds the local styles.
        values();
        intHashMap();
    }

    /**
     * Constructor for a local style. url stays "" and isNet stays false.
     */
    public PageStyle(int fontColor, int bgColor, String name,int bgRes) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
        this.name = name;
        this.bgRes=bgRes;
    }
    // 服务端下发
    public PageStyle(String url, Boolean isNet, String name) {
        // Server style: the colors keep their field defaults (default font color, transparent
        // background) and bgRes stays -1.
        this.url=url;
        this.isNet=isNet;
        this.name=name;
    }
    // 得到 主题list
    public static List<PageStyle> values(){
        // Returns the live shared list, not a copy. It is refilled with the local styles only if
        // it has been emptied.
        if (list.isEmpty()){
            list.addAll(LOCAL_STYLES);
        }
        return list;
    }
    // 整book 主题
    public static void add(PageStyle pageStyle){
        // A null style or one with an empty name is ignored.
        if(pageStyle==null|| TextUtils.isEmpty(pageStyle.name))
        {
            return;
        }

        // Keeps only the current entries whose name matches no local style, which are the server
        // styles.
        List<PageStyle> darr=new ArrayList<>();
        for(PageStyle p1:list){
            boolean isLocal=false;
            for (PageStyle p2:LOCAL_STYLES){
                if(TextUtils.equals(p1.name,p2.name)){
                    isLocal=true;
                    break;
                }
            }
            if(!isLocal){
                darr.add(p1);
            }
        }
        // Drops any older style with the same name, then puts the new one at the front. For
        // example, [A, B, locals...] plus B' becomes [B', A, locals...].
        darr.removeIf(s -> TextUtils.equals(s.name,pageStyle.name));
        darr.add(0,pageStyle);

        // If the new style's name matches a local one, such as "BG_0", the list holds both.
        // valueOf then finds the new one first, while hashMap keeps the local one because it is
        // put last.
        list.clear();
        list.addAll(darr);
        list.addAll(LOCAL_STYLES);
        intHashMap();
    }
    // 整书换肤
    public static void add(List<PageStyle> pageStyle){
        // Replaces all server styles with the given list, with duplicates kept as given. A null or
        // empty list changes nothing, so it cannot be used to remove server styles.
        if(pageStyle==null||pageStyle.isEmpty())
        {
            return;
        }
        list.clear();
        list.addAll(pageStyle);
        list.addAll(LOCAL_STYLES);
         intHashMap();
    }
    // 根据主题name，取 主题。云端下发
    public static PageStyle valueOf(String themeName){
        // Linear scan that returns the first match, or null. TextUtils.equals treats two nulls as
        // equal.
        for (PageStyle p:list){
            if(TextUtils.equals(p.getName(),themeName)){
                return p;
            }
        }
        return null;
    }
    // 初始化 整书换肤 的主题
    public static void intHashMap(){
        // Must be called after every change to list, or lookups by name see stale entries.
        hashMap.clear();
        for (PageStyle p:list){
            hashMap.put(p.name,p);
        }
    }
    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgRes() {
        return bgRes;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean isNet() {
        return isNet;
    }

    public void setNet(Boolean net) {
        isNet = net;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetUrl(String url,boolean net) {
        this.url=url;
        isNet=net;
    }

    //会员主题：BG_0~BG_10
    public static boolean isLocalVip(String pageStyle_name_){
        // True for the eleven names BG_0 to BG_10; BG_12, NIGHT and server names give false.
        return TextUtils.equals(pageStyle_name_,"BG_0")||
                TextUtils.equals(pageStyle_name_,"BG_1")||
                TextUtils.equals(pageStyle_name_,"BG_2")||
                TextUtils.equals(pageStyle_name_,"BG_3")||
                TextUtils.equals(pageStyle_name_,"BG_4")||
                TextUtils.equals(pageStyle_name_,"BG_5")||
                TextUtils.equals(pageStyle_name_,"BG_6")||
                TextUtils.equals(pageStyle_name_,"BG_7")||
                TextUtils.equals(pageStyle_name_,"BG_8")||
                TextUtils.equals(pageStyle_name_,"BG_9")||
                TextUtils.equals(pageStyle_name_,"BG_10");
    }
    public static String getLocalVipThemeName(String pageStyle_name_){
        // A switch on a String throws NullPointerException for null input. BG_7 to BG_10 then BG_0
        // to BG_3 map to THEME indices 0 to 7, and any other name returns "".
        switch (pageStyle_name_){
            case "BG_7":
                return UserInfoBg.INSTANCE.getTHEME()[0];
            case "BG_8":
                return UserInfoBg.INSTANCE.getTHEME()[1];
            case "BG_9":
                return UserInfoBg.INSTANCE.getTHEME()[2];
            case "BG_10":
                return UserInfoBg.INSTANCE.getTHEME()[3];
            case "BG_0":
                return UserInfoBg.INSTANCE.getTHEME()[4];
            case "BG_1":
                return UserInfoBg.INSTANCE.getTHEME()[5];
            case "BG_2":
                return UserInfoBg.INSTANCE.getTHEME()[6];
            case "BG_3":
                return UserInfoBg.INSTANCE.getTHEME()[7];
        }
        return "";
    }
    public static String getLocalVipName(String themeName){// 下发后，本地返回的 pageStyle_name
        // Maps server theme names theme_1 to theme_8 to local style names. Any other name is
        // returned unchanged, and null throws as in the switch above.
        switch (themeName){
            case "theme_1":
                return "BG_0";
            case "theme_2":
                return "BG_1";
            case "theme_3":
                return "BG_2";
            case "theme_4":
                return "BG_7";
            case "theme_5":
                return "BG_8";
            case "theme_6":
                return "BG_9";
            case "theme_7":
                return "BG_10";
            case "theme_8":
                return "BG_3";
        }
        return themeName;
    }

    public static List<Integer> getAllIndicesByName(String name) {
        List<Integer> indices = new ArrayList<>();
        // Returns every position of the name in values(), in ascending order, since a name can
        // appear twice after add().
        if (TextUtils.isEmpty(name)) return indices;
        List<PageStyle>values=values();
        for (int i = 0; i <values.size(); i++) {
            if (TextUtils.equals(values.get(i).getName(),name)) {
                indices.add(i);
            }
        }
        return indices;
    }

    public static int getIndexByName(String name){
        // Returns the first position, or 0 when the name is empty or not found. That 0 cannot be
        // told apart from a real match at index 0.
        if (TextUtils.isEmpty(name))return 0;
        List<PageStyle>values=values();
        for (int i=0;i< values.size();i++){
            if(TextUtils.equals(values.get(i).getName(),name)){
                return i;
            }
        }
        return 0;
    }
}
