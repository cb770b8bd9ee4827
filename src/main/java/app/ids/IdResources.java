/*
 * Holds 301 named int identifiers as public static final constants in one final class with no
 * methods or instance state. The values rise by one per line, without gaps, from 0x7f0a0000 to
 * 0x7f0a012c, and the names are sorted by plain character code, so uppercase names come before
 * lowercase ones. Every value shares the upper sixteen bits 0x7f0a and only the lower sixteen bits
 * differ, so no two fields hold the same number. Callers read the fields directly, and because
 * each is a compile-time constant, Java copies its number into each using class when that class is
 * compiled.
 */
package app.ids;

/**
 * Declared final so no subclass can add or shadow fields; since it holds only static constants,
 * nothing here depends on an instance, on shared mutable state, or on any order of calls.
 */
public final class IdResources {
	/**
	 * The first field holds the base value itself, 0x7f0a0000, which is 2131361792 in decimal;
	 * each later field equals this base plus its position counted from zero, so SYM five lines
	 * down is 0x7f0a0005. The high byte 0x7f is below 0x80, so every value in the list is a
	 * positive int and none wraps into the negative range.
	 */
	public static final int ALT = 0x7f0a0000;
	public static final int CTRL = 0x7f0a0001;
	public static final int FUNCTION = 0x7f0a0002;
	public static final int META = 0x7f0a0003;
	public static final int SHIFT = 0x7f0a0004;
	public static final int SYM = 0x7f0a0005;
	/**
	 * Lowercase names start here because character codes put 'A' to 'Z' ahead of 'a' to 'z';
	 * action0 is the seventh entry, so it takes the base plus 6, one above SYM.
	 */
	public static final int action0 = 0x7f0a0006;
	/**
	 * The names sharing the action_ prefix form one unbroken run from action_bar at 0x7f0a0007 to
	 * action_text at 0x7f0a0018, eighteen values; actions follows at 0x7f0a0019, since the bare
	 * letter 's' sorts after the underscore.
	 */
	public static final int action_bar = 0x7f0a0007;
	public static final int action_bar_activity_content = 0x7f0a0008;
	public static final int action_bar_container = 0x7f0a0009;
	public static final int action_bar_root = 0x7f0a000a;
	public static final int action_bar_spinner = 0x7f0a000b;
	public static final int action_bar_subtitle = 0x7f0a000c;
	public static final int action_bar_title = 0x7f0a000d;
	public static final int action_container = 0x7f0a000e;
	public static final int action_context_bar = 0x7f0a000f;
	public static final int action_divider = 0x7f0a0010;
	public static final int action_image = 0x7f0a0011;
	public static final int action_menu_divider = 0x7f0a0012;
	public static final int action_menu_presenter = 0x7f0a0013;
	public static final int action_mode_bar = 0x7f0a0014;
	public static final int action_mode_bar_stub = 0x7f0a0015;
	public static final int action_mode_close_button = 0x7f0a0016;
	public static final int action_settings = 0x7f0a0017;
	public static final int action_text = 0x7f0a0018;
	public static final int actions = 0x7f0a0019;
	public static final int activity_chooser_view_content = 0x7f0a001a;
	public static final int add = 0x7f0a001b;
	public static final int alertTitle = 0x7f0a001c;
	public static final int all = 0x7f0a001d;
	public static final int always = 0x7f0a001e;
	public static final int artistrecycler = 0x7f0a001f;
	public static final int async = 0x7f0a0020;
	public static final int auto = 0x7f0a0021;
	public static final int automatic = 0x7f0a0022;
	public static final int barrier = 0x7f0a0023;
	public static final int beginning = 0x7f0a0024;
	public static final int blocking = 0x7f0a0025;
	public static final int blurryLayout = 0x7f0a0026;
	public static final int bottom = 0x7f0a0027;
	public static final int box_count = 0x7f0a0028;
	public static final int button = 0x7f0a0029;
	/**
	 * The buttonInfo names occupy eight consecutive values, 0x7f0a002a to 0x7f0a0031, ordered by
	 * the text after the shared prefix, so All comes first and Vol last.
	 */
	public static final int buttonInfoAll = 0x7f0a002a;
	public static final int buttonInfoFave = 0x7f0a002b;
	public static final int buttonInfoNext = 0x7f0a002c;
	public static final int buttonInfoPlay = 0x7f0a002d;
	public static final int buttonInfoPlaylist = 0x7f0a002e;
	public static final int buttonInfoPrev = 0x7f0a002f;
	public static final int buttonInfoShuffle = 0x7f0a0030;
	public static final int buttonInfoVol = 0x7f0a0031;
	/**
	 * The buttonList names take the next five values, 0x7f0a0032 to 0x7f0a0036; buttonListSort
	 * precedes buttonListSortAlbums because a shorter name that is a prefix of a longer one sorts
	 * first.
	 */
	public static final int buttonListPlayAll = 0x7f0a0032;
	public static final int buttonListShuffle = 0x7f0a0033;
	public static final int buttonListSort = 0x7f0a0034;
	public static final int buttonListSortAlbums = 0x7f0a0035;
	public static final int buttonListSortArtists = 0x7f0a0036;
	public static final int buttonNext = 0x7f0a0037;
	public static final int buttonPanel = 0x7f0a0038;
	public static final int buttonPlay = 0x7f0a0039;
	public static final int buttonPrev = 0x7f0a003a;
	public static final int cancel_action = 0x7f0a003b;
	public static final int cancel_button = 0x7f0a003c;
	/**
	 * A numbered suffix sorts after the bare name, so cardView takes 0x7f0a003d and cardView2
	 * through cardView5 follow at 0x7f0a003e to 0x7f0a0041. Adding a field anywhere in this run
	 * would shift every later value up by one.
	 */
	public static final int cardView = 0x7f0a003d;
	public static final int cardView2 = 0x7f0a003e;
	public static final int cardView3 = 0x7f0a003f;
	public static final int cardView4 = 0x7f0a0040;
	public static final int cardView5 = 0x7f0a0041;
	public static final int center = 0x7f0a0042;
	public static final int center_horizontal = 0x7f0a0043;
	public static final int center_vertical = 0x7f0a0044;
	public static final int chains = 0x7f0a0045;
	public static final int checkbox = 0x7f0a0046;
	public static final int chronometer = 0x7f0a0047;
	public static final int clip_horizontal = 0x7f0a0048;
	public static final int clip_vertical = 0x7f0a0049;
	public static final int collapseActionView = 0x7f0a004a;
	public static final int collapsing_toolbar = 0x7f0a004b;
	/**
	 * The ten names with this shared long prefix sit together from 0x7f0a004c to 0x7f0a0055;
	 * confirmation_code follows at 0x7f0a0056 because 'n' sorts after 'm'.
	 */
	public static final int com_facebook_body_frame = 0x7f0a004c;
	public static final int com_facebook_button_xout = 0x7f0a004d;
	public static final int com_facebook_device_auth_instructions = 0x7f0a004e;
	public static final int com_facebook_fragment_container = 0x7f0a004f;
	public static final int com_facebook_login_fragment_progress_bar = 0x7f0a0050;
	public static final int com_facebook_smart_instructions_0 = 0x7f0a0051;
	public static final int com_facebook_smart_instructions_or = 0x7f0a0052;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0053;
	public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0054;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0055;
	public static final int confirmation_code = 0x7f0a0056;
	public static final int constControls = 0x7f0a0057;
	public static final int constraintLayout2 = 0x7f0a0058;
	public static final int constraintLayout3 = 0x7f0a0059;
	public static final int constraint_album = 0x7f0a005a;
	public static final int container = 0x7f0a005b;
	public static final int content = 0x7f0a005c;
	public static final int contentPanel = 0x7f0a005d;
	public static final int coordinator = 0x7f0a005e;
	public static final int cordinator = 0x7f0a005f;
	public static final int custom = 0x7f0a0060;
	public static final int customPanel = 0x7f0a0061;
	public static final int decor_content_parent = 0x7f0a0062;
	public static final int default_activity_button = 0x7f0a0063;
	public static final int design_bottom_sheet = 0x7f0a0064;
	public static final int design_menu_item_action_area = 0x7f0a0065;
	public static final int design_menu_item_action_area_stub = 0x7f0a0066;
	public static final int design_menu_item_text = 0x7f0a0067;
	public static final int design_navigation_view = 0x7f0a0068;
	public static final int dimensions = 0x7f0a0069;
	public static final int direct = 0x7f0a006a;
	public static final int disableHome = 0x7f0a006b;
	public static final int display_always = 0x7f0a006c;
	public static final int edit_query = 0x7f0a006d;
	public static final int end = 0x7f0a006e;
	public static final int end_padder = 0x7f0a006f;
	public static final int enterAlways = 0x7f0a0070;
	public static final int enterAlwaysCollapsed = 0x7f0a0071;
	public static final int exitUntilCollapsed = 0x7f0a0072;
	public static final int expand_activities_button = 0x7f0a0073;
	public static final int expanded_menu = 0x7f0a0074;
	/**
	 * fill precedes fill_horizontal and fill_vertical, since a name that is a prefix of another
	 * sorts first, giving 0x7f0a0075, 0x7f0a0076 and 0x7f0a0077.
	 */
	public static final int fill = 0x7f0a0075;
	public static final int fill_horizontal = 0x7f0a0076;
	public static final int fill_vertical = 0x7f0a0077;
	public static final int filled = 0x7f0a0078;
	public static final int fixed = 0x7f0a0079;
	public static final int forever = 0x7f0a007a;
	public static final int frame_current = 0x7f0a007b;
	public static final int frame_music = 0x7f0a007c;
	public static final int ghost_view = 0x7f0a007d;
	public static final int gone = 0x7f0a007e;
	public static final int group_divider = 0x7f0a007f;
	public static final int groups = 0x7f0a0080;
	public static final int home = 0x7f0a0081;
	public static final int homeAsUp = 0x7f0a0082;
	public static final int icon = 0x7f0a0083;
	public static final int icon_group = 0x7f0a0084;
	public static final int ifRoom = 0x7f0a0085;
	public static final int image = 0x7f0a0086;
	public static final int imageView = 0x7f0a0087;
	public static final int imageView2 = 0x7f0a0088;
	public static final int imageViewAlbum = 0x7f0a0089;
	public static final int imageViewAlbumInfo = 0x7f0a008a;
	public static final int imageViewArtist = 0x7f0a008b;
	public static final int imageViewInfo = 0x7f0a008c;
	public static final int info = 0x7f0a008d;
	public static final int inline = 0x7f0a008e;
	public static final int invisible = 0x7f0a008f;
	public static final int italic = 0x7f0a0090;
	/**
	 * Because each field is a constant expression and all values differ, any set of these fields
	 * can serve as case labels in one switch statement without a duplicate-label error.
	 * item_artist through item_title take six values, 0x7f0a0091 to 0x7f0a0096, with
	 * item_touch_helper_previous_elevation right after at 0x7f0a0097.
	 */
	public static final int item_artist = 0x7f0a0091;
	public static final int item_date = 0x7f0a0092;
	public static final int item_name = 0x7f0a0093;
	public static final int item_release = 0x7f0a0094;
	public static final int item_songs = 0x7f0a0095;
	public static final int item_title = 0x7f0a0096;
	public static final int item_touch_helper_previous_elevation = 0x7f0a0097;
	public static final int labeled = 0x7f0a0098;
	public static final int large = 0x7f0a0099;
	public static final int largeLabel = 0x7f0a009a;
	public static final int left = 0x7f0a009b;
	public static final int line1 = 0x7f0a009c;
	public static final int line3 = 0x7f0a009d;
	public static final int linearLayout = 0x7f0a009e;
	public static final int listMode = 0x7f0a009f;
	public static final int list_item = 0x7f0a00a0;
	/**
	 * mViewPager falls between list_item and masked because uppercase 'V' has a lower character
	 * code than any lowercase letter, so 'mV' sorts ahead of 'ma'; its value 0x7f0a00a1 is the
	 * base plus 161, in step with its place in the list.
	 */
	public static final int mViewPager = 0x7f0a00a1;
	public static final int masked = 0x7f0a00a2;
	public static final int media_actions = 0x7f0a00a3;
	public static final int message = 0x7f0a00a4;
	public static final int messenger_send_button = 0x7f0a00a5;
	public static final int middle = 0x7f0a00a6;
	public static final int mini = 0x7f0a00a7;
	public static final int mtrl_child_content_container = 0x7f0a00a8;
	public static final int mtrl_internal_children_alpha_tag = 0x7f0a00a9;
	public static final int multiply = 0x7f0a00aa;
	public static final int navigation_header_container = 0x7f0a00ab;
	public static final int never = 0x7f0a00ac;
	public static final int never_display = 0x7f0a00ad;
	public static final int none = 0x7f0a00ae;
	public static final int normal = 0x7f0a00af;
	public static final int notification_background = 0x7f0a00b0;
	public static final int notification_main_column = 0x7f0a00b1;
	public static final int notification_main_column_container = 0x7f0a00b2;
	public static final int open_graph = 0x7f0a00b3;
	public static final int outline = 0x7f0a00b4;
	public static final int packed = 0x7f0a00b5;
	public static final int page = 0x7f0a00b6;
	public static final int parallax = 0x7f0a00b7;
	public static final int parent = 0x7f0a00b8;
	public static final int parentPanel = 0x7f0a00b9;
	public static final int parent_matrix = 0x7f0a00ba;
	public static final int percent = 0x7f0a00bb;
	public static final int pin = 0x7f0a00bc;
	public static final int progress_bar = 0x7f0a00bd;
	public static final int progress_circular = 0x7f0a00be;
	public static final int progress_horizontal = 0x7f0a00bf;
	public static final int radio = 0x7f0a00c0;
	/**
	 * The two recyclerView names take 0x7f0a00c1 and 0x7f0a00c2, Album before Current, and right
	 * follows at 0x7f0a00c3.
	 */
	public static final int recyclerViewAlbum = 0x7f0a00c1;
	public static final int recyclerViewCurrent = 0x7f0a00c2;
	public static final int right = 0x7f0a00c3;
	public static final int right_icon = 0x7f0a00c4;
	public static final int right_side = 0x7f0a00c5;
	public static final int root = 0x7f0a00c6;
	public static final int save_image_matrix = 0x7f0a00c7;
	public static final int save_non_transition_alpha = 0x7f0a00c8;
	public static final int save_scale_type = 0x7f0a00c9;
	public static final int screen = 0x7f0a00ca;
	public static final int scroll = 0x7f0a00cb;
	public static final int scrollIndicatorDown = 0x7f0a00cc;
	public static final int scrollIndicatorUp = 0x7f0a00cd;
	public static final int scrollView = 0x7f0a00ce;
	public static final int scrollable = 0x7f0a00cf;
	/**
	 * The search_ names run from 0x7f0a00d0 to 0x7f0a00d9, ten values, and seekBarInfo follows at
	 * 0x7f0a00da since 'e' sorts after 'c'.
	 */
	public static final int search_badge = 0x7f0a00d0;
	public static final int search_bar = 0x7f0a00d1;
	public static final int search_button = 0x7f0a00d2;
	public static final int search_close_btn = 0x7f0a00d3;
	public static final int search_edit_frame = 0x7f0a00d4;
	public static final int search_go_btn = 0x7f0a00d5;
	public static final int search_mag_icon = 0x7f0a00d6;
	public static final int search_plate = 0x7f0a00d7;
	public static final int search_src_text = 0x7f0a00d8;
	public static final int search_voice_btn = 0x7f0a00d9;
	public static final int seekBarInfo = 0x7f0a00da;
	public static final int select_dialog_listview = 0x7f0a00db;
	public static final int selected = 0x7f0a00dc;
	public static final int shortcut = 0x7f0a00dd;
	public static final int showCustom = 0x7f0a00de;
	public static final int showHome = 0x7f0a00df;
	public static final int showTitle = 0x7f0a00e0;
	public static final int small = 0x7f0a00e1;
	public static final int smallLabel = 0x7f0a00e2;
	public static final int snackbar_action = 0x7f0a00e3;
	public static final int snackbar_text = 0x7f0a00e4;
	public static final int snap = 0x7f0a00e5;
	public static final int snapMargins = 0x7f0a00e6;
	public static final int spacer = 0x7f0a00e7;
	public static final int split_action_bar = 0x7f0a00e8;
	public static final int spread = 0x7f0a00e9;
	public static final int spread_inside = 0x7f0a00ea;
	public static final int src_atop = 0x7f0a00eb;
	public static final int src_in = 0x7f0a00ec;
	public static final int src_over = 0x7f0a00ed;
	public static final int standard = 0x7f0a00ee;
	public static final int start = 0x7f0a00ef;
	public static final int status_bar_latest_event_content = 0x7f0a00f0;
	public static final int stretch = 0x7f0a00f1;
	public static final int submenuarrow = 0x7f0a00f2;
	public static final int submit_area = 0x7f0a00f3;
	/**
	 * tabLayoutArtist, tabMode and tabsMain take 0x7f0a00f4 to 0x7f0a00f6; tabsMain comes last
	 * because lowercase 's' has a higher code than uppercase 'L' or 'M'.
	 */
	public static final int tabLayoutArtist = 0x7f0a00f4;
	public static final int tabMode = 0x7f0a00f5;
	public static final int tabsMain = 0x7f0a00f6;
	/**
	 * The three tag_ names follow directly at 0x7f0a00f7 to 0x7f0a00f9, because the underscore
	 * sorts before any lowercase letter.
	 */
	public static final int tag_transition_group = 0x7f0a00f7;
	public static final int tag_unhandled_key_event_manager = 0x7f0a00f8;
	public static final int tag_unhandled_key_listeners = 0x7f0a00f9;
	public static final int text = 0x7f0a00fa;
	public static final int text2 = 0x7f0a00fb;
	public static final int textSpacerNoButtons = 0x7f0a00fc;
	public static final int textSpacerNoTitle = 0x7f0a00fd;
	public static final int textStart = 0x7f0a00fe;
	/**
	 * The textView names run from 0x7f0a00ff to 0x7f0a010f, seventeen values; for example
	 * textViewTitle is the base plus 268, or 0x7f0a010c. The low part crosses from 0xff to 0x100
	 * inside this run, which causes no clash, since the lower sixteen bits have room for 65536
	 * values under the shared 0x7f0a prefix.
	 */
	public static final int textViewAlbumArtist = 0x7f0a00ff;
	public static final int textViewAlbumName = 0x7f0a0100;
	public static final int textViewArtName = 0x7f0a0101;
	public static final int textViewArtistInfo = 0x7f0a0102;
	public static final int textViewArtistName = 0x7f0a0103;
	public static final int textViewArtistTrack = 0x7f0a0104;
	public static final int textViewCurrentArtist = 0x7f0a0105;
	public static final int textViewDuration = 0x7f0a0106;
	public static final int textViewInfoArtist = 0x7f0a0107;
	public static final int textViewInfoTitle = 0x7f0a0108;
	public static final int textViewProgress = 0x7f0a0109;
	public static final int textViewSongDuration = 0x7f0a010a;
	public static final int textViewSongTitle = 0x7f0a010b;
	public static final int textViewTitle = 0x7f0a010c;
	public static final int textViewTitleCurrent = 0x7f0a010d;
	public static final int textViewTitleTrack = 0x7f0a010e;
	public static final int textViewTrackNumber = 0x7f0a010f;
	public static final int text_input_password_toggle = 0x7f0a0110;
	public static final int textinput_counter = 0x7f0a0111;
	public static final int textinput_error = 0x7f0a0112;
	public static final int textinput_helper_text = 0x7f0a0113;
	/**
	 * time and title sit at 0x7f0a0114 and 0x7f0a0115, since 'm' sorts before 't' in the third
	 * letter.
	 */
	public static final int time = 0x7f0a0114;
	public static final int title = 0x7f0a0115;
	public static final int titleDividerNoCustom = 0x7f0a0116;
	public static final int title_template = 0x7f0a0117;
	public static final int toolbar = 0x7f0a0118;
	public static final int top = 0x7f0a0119;
	public static final int topPanel = 0x7f0a011a;
	public static final int touch_outside = 0x7f0a011b;
	public static final int trackRecycler = 0x7f0a011c;
	/**
	 * The five transition_ names take 0x7f0a011d to 0x7f0a0121, ordered by the text after the
	 * prefix.
	 */
	public static final int transition_current_scene = 0x7f0a011d;
	public static final int transition_layout_save = 0x7f0a011e;
	public static final int transition_position = 0x7f0a011f;
	public static final int transition_scene_layoutid_cache = 0x7f0a0120;
	public static final int transition_transform = 0x7f0a0121;
	public static final int uniform = 0x7f0a0122;
	public static final int unknown = 0x7f0a0123;
	public static final int unlabeled = 0x7f0a0124;
	public static final int up = 0x7f0a0125;
	public static final int useLogo = 0x7f0a0126;
	/**
	 * viewPagerArtist takes 0x7f0a0127 and view_offset_helper follows at 0x7f0a0128, because
	 * uppercase 'P' sorts before the underscore.
	 */
	public static final int viewPagerArtist = 0x7f0a0127;
	public static final int view_offset_helper = 0x7f0a0128;
	public static final int visible = 0x7f0a0129;
	public static final int withText = 0x7f0a012a;
	public static final int wrap = 0x7f0a012b;
	/**
	 * The last field is the base plus 300, 0x7f0a012c or 2131362092 in decimal, so the 301 fields
	 * fill that range with no value used twice. A name added at the end would take 0x7f0a012d; one
	 * sorted into the middle would renumber every later field, and each class that reads them
	 * would have to be recompiled, since their numbers were copied in at compile time.
	 */
	public static final int wrap_content = 0x7f0a012c;
}
