/*
 * Holds view id resource values for accessibility actions, notification layout parts, per-view
 * tags and text fields, each kept as a mutable static int. Values rise in the same order as the
 * field names sort alphabetically, so related ids are grouped by spelling rather than by meaning
 * or number suffix.
 */
package androidx.core;

public abstract class e {
    public static int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 custom action ids, _0 to _31, are numbered in the text order of their names, not in
     * numeric order. For example, _1 is 2131361809 but _2 is 2131361820 because _10 to _19 fall
     * between them. As a result, the id for action n cannot be computed by adding n to the _0 id.
     */
    public static int accessibility_custom_action_0 = 2131361808;
    public static int accessibility_custom_action_1 = 2131361809;
    public static int accessibility_custom_action_10 = 2131361810;
    public static int accessibility_custom_action_11 = 2131361811;
    public static int accessibility_custom_action_12 = 2131361812;
    public static int accessibility_custom_action_13 = 2131361813;
    public static int accessibility_custom_action_14 = 2131361814;
    public static int accessibility_custom_action_15 = 2131361815;
    public static int accessibility_custom_action_16 = 2131361816;
    public static int accessibility_custom_action_17 = 2131361817;
    public static int accessibility_custom_action_18 = 2131361818;
    public static int accessibility_custom_action_19 = 2131361819;
    public static int accessibility_custom_action_2 = 2131361820;
    public static int accessibility_custom_action_20 = 2131361821;
    public static int accessibility_custom_action_21 = 2131361822;
    public static int accessibility_custom_action_22 = 2131361823;
    public static int accessibility_custom_action_23 = 2131361824;
    public static int accessibility_custom_action_24 = 2131361825;
    public static int accessibility_custom_action_25 = 2131361826;
    public static int accessibility_custom_action_26 = 2131361827;
    public static int accessibility_custom_action_27 = 2131361828;
    public static int accessibility_custom_action_28 = 2131361829;
    public static int accessibility_custom_action_29 = 2131361830;
    public static int accessibility_custom_action_3 = 2131361831;
    public static int accessibility_custom_action_30 = 2131361832;
    public static int accessibility_custom_action_31 = 2131361833;
    public static int accessibility_custom_action_4 = 2131361834;
    public static int accessibility_custom_action_5 = 2131361835;
    public static int accessibility_custom_action_6 = 2131361836;
    public static int accessibility_custom_action_7 = 2131361837;
    public static int accessibility_custom_action_8 = 2131361838;
    public static int accessibility_custom_action_9 = 2131361839;
    /**
     * Ids for the parts of a notification action: container, divider, image and text, followed by
     * the actions id.
     */
    public static int action_container = 2131361852;
    public static int action_divider = 2131361854;
    public static int action_image = 2131361857;
    public static int action_text = 2131361865;
    public static int actions = 2131361866;
    public static int async = 2131361894;
    public static int blocking = 2131361913;
    public static int chronometer = 2131361993;
    public static int dialog_button = 2131362056;
    public static int edit_text_id = 2131362089;
    public static int forever = 2131362159;
    public static int hide_ime_id = 2131362190;
    public static int icon = 2131362200;
    public static int icon_group = 2131362202;
    public static int info = 2131362214;
    public static int italic = 2131362218;
    /**
     * line1 and line3 have consecutive ids, 2131362300 and 2131362301, with no line2 id between
     * them.
     */
    public static int line1 = 2131362300;
    public static int line3 = 2131362301;
    public static int normal = 2131362444;
    public static int notification_background = 2131362446;
    public static int notification_main_column = 2131362447;
    public static int notification_main_column_container = 2131362448;
    public static int right_icon = 2131362539;
    public static int right_side = 2131362540;
    /**
     * The fifteen tag_ ids run consecutively from 2131362734 to 2131362748. They cover
     * accessibility, insets, content receiving, key handling, system bar, window insets animation
     * and transition group tags.
     */
    public static int tag_accessibility_actions = 2131362734;
    public static int tag_accessibility_clickable_spans = 2131362735;
    public static int tag_accessibility_heading = 2131362736;
    public static int tag_accessibility_pane_title = 2131362737;
    public static int tag_compat_insets_dispatch = 2131362738;
    public static int tag_on_apply_window_listener = 2131362739;
    public static int tag_on_receive_content_listener = 2131362740;
    public static int tag_on_receive_content_mime_types = 2131362741;
    public static int tag_screen_reader_focusable = 2131362742;
    public static int tag_state_description = 2131362743;
    public static int tag_system_bar_state_monitor = 2131362744;
    public static int tag_transition_group = 2131362745;
    public static int tag_unhandled_key_event_manager = 2131362746;
    public static int tag_unhandled_key_listeners = 2131362747;
    public static int tag_window_insets_animation_callback = 2131362748;
    /**
     * text and text2 have consecutive ids, as do time and title.
     */
    public static int text = 2131362755;
    public static int text2 = 2131362756;
    public static int time = 2131362779;
    public static int title = 2131362780;
}
