/*
 * Holds int constants that name view ids, one public static final field each, in a final class
 * with no instance members. After inflating its layout, BlurryLayout's constructor passes
 * imageView and linearLayout to findViewById and casts the results to ImageView and LinearLayout.
 * Those two fields are blank finals assigned in the static initializer at the end, so they are
 * read at run time. Every other field carries a literal that the compiler copies into the classes
 * using it.
 */
package com.wellabex.blurrylayout;

public final class IdRes {
    /**
     * Like every literal-initialized field here, this is a compile-time constant, so a changed
     * value reaches classes already compiled against it only after they are rebuilt.
     */
    public static final int action_bar = 2131361799;

    public static final int action_bar_activity_content = 2131361800;

    public static final int action_bar_container = 2131361801;

    public static final int action_bar_root = 2131361802;

    public static final int action_bar_spinner = 2131361803;

    public static final int action_bar_subtitle = 2131361804;

    public static final int action_bar_title = 2131361805;

    public static final int action_container = 2131361806;

    public static final int action_context_bar = 2131361807;

    public static final int action_divider = 2131361808;

    public static final int action_image = 2131361809;

    public static final int action_menu_divider = 2131361810;

    public static final int action_menu_presenter = 2131361811;

    public static final int action_mode_bar = 2131361812;

    public static final int action_mode_bar_stub = 2131361813;

    public static final int action_mode_close_button = 2131361814;

    public static final int action_text = 2131361816;

    public static final int actions = 2131361817;

    public static final int activity_chooser_view_content = 2131361818;

    public static final int add = 2131361819;

    public static final int alertTitle = 2131361820;

    public static final int async = 2131361824;

    public static final int blocking = 2131361829;

    public static final int bottom = 2131361831;

    public static final int buttonPanel = 2131361848;

    public static final int checkbox = 2131361862;

    public static final int chronometer = 2131361863;

    public static final int content = 2131361884;

    public static final int contentPanel = 2131361885;

    public static final int custom = 2131361888;

    public static final int customPanel = 2131361889;

    public static final int decor_content_parent = 2131361890;

    public static final int default_activity_button = 2131361891;

    public static final int edit_query = 2131361901;

    public static final int end = 2131361902;

    public static final int expand_activities_button = 2131361907;

    public static final int expanded_menu = 2131361908;

    public static final int forever = 2131361914;

    public static final int group_divider = 2131361919;

    public static final int home = 2131361921;

    public static final int icon = 2131361923;

    public static final int icon_group = 2131361924;

    /**
     * Distinct from imageView below and from DrawableRes.image; BlurryLayout looks up imageView,
     * not this field.
     */
    public static final int image = 2131361926;

    /**
     * This id must match the ImageView in the layout BlurryLayout inflates. Otherwise findViewById
     * returns null, and the later setImageBitmap call throws NullPointerException.
     */
    public static final int imageView;

    public static final int info = 2131361933;

    public static final int italic = 2131361936;

    public static final int left = 2131361947;

    public static final int line1 = 2131361948;

    public static final int line3 = 2131361949;

    /**
     * Looked up as the container whose background color and alpha updateBlur sets. A view with
     * this id that is not a LinearLayout fails the cast in the constructor.
     */
    public static final int linearLayout;

    public static final int listMode = 2131361951;

    public static final int list_item = 2131361952;

    public static final int message = 2131361956;

    public static final int multiply = 2131361962;

    public static final int none = 2131361966;

    public static final int normal = 2131361967;

    public static final int notification_background = 2131361968;

    public static final int notification_main_column = 2131361969;

    public static final int notification_main_column_container = 2131361970;

    public static final int parentPanel = 2131361977;

    public static final int progress_circular = 2131361982;

    public static final int progress_horizontal = 2131361983;

    public static final int radio = 2131361984;

    public static final int right = 2131361987;

    public static final int right_icon = 2131361988;

    public static final int right_side = 2131361989;

    public static final int screen = 2131361994;

    public static final int scrollIndicatorDown = 2131361996;

    public static final int scrollIndicatorUp = 2131361997;

    public static final int scrollView = 2131361998;

    public static final int search_badge = 2131362000;

    public static final int search_bar = 2131362001;

    public static final int search_button = 2131362002;

    public static final int search_close_btn = 2131362003;

    public static final int search_edit_frame = 2131362004;

    public static final int search_go_btn = 2131362005;

    public static final int search_mag_icon = 2131362006;

    public static final int search_plate = 2131362007;

    public static final int search_src_text = 2131362008;

    public static final int search_voice_btn = 2131362009;

    public static final int select_dialog_listview = 2131362011;

    public static final int shortcut = 2131362013;

    public static final int spacer = 2131362023;

    public static final int split_action_bar = 2131362024;

    public static final int src_atop = 2131362027;

    public static final int src_in = 2131362028;

    public static final int src_over = 2131362029;

    public static final int start = 2131362031;

    public static final int submenuarrow = 2131362034;

    public static final int submit_area = 2131362035;

    public static final int tabMode = 2131362037;

    public static final int tag_transition_group = 2131362039;

    public static final int tag_unhandled_key_event_manager = 2131362040;

    public static final int tag_unhandled_key_listeners = 2131362041;

    public static final int text = 2131362042;

    public static final int text2 = 2131362043;

    public static final int textSpacerNoButtons = 2131362044;

    public static final int textSpacerNoTitle = 2131362045;

    public static final int time = 2131362068;

    public static final int title = 2131362069;

    public static final int titleDividerNoCustom = 2131362070;

    public static final int title_template = 2131362071;

    public static final int top = 2131362073;

    public static final int topPanel = 2131362074;

    public static final int uniform = 2131362082;

    public static final int up = 2131362085;

    /**
     * The largest value here, 2131362092, is still below Integer.MAX_VALUE (2147483647), so all
     * literals fit an int.
     */
    public static final int wrap_content = 2131362092;

    static {
        // Runs once when IdRes initializes, which the first read of either field triggers. Each
        // blank final must be assigned exactly once here, and the order of these two assignments
        // does not matter.
        imageView = 2131361927;
        linearLayout = 2131361950;
    }

}
