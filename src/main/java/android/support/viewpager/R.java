package android.support.viewpager;

public final class R {
    public static final class attr {
        public static final int font = 2130837648;
        public static final int fontProviderAuthority = 2130837650;
        public static final int fontProviderCerts = 2130837651;
        public static final int fontProviderFetchStrategy = 2130837652;
        public static final int fontProviderFetchTimeout = 2130837653;
        public static final int fontProviderPackage = 2130837654;
        public static final int fontProviderQuery = 2130837655;
        public static final int fontStyle = 2130837656;
        public static final int fontVariationSettings = 2130837657;
        public static final int fontWeight = 2130837658;
        public static final int ttcIndex = 2130837889;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968665;
        public static final int notification_icon_bg_color = 2130968666;
        public static final int ripple_material_light = 2130968677;
        public static final int secondary_text_default_material_light = 2130968679;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034193;
        public static final int compat_button_inset_vertical_material = 2131034194;
        public static final int compat_button_padding_horizontal_material = 2131034195;
        public static final int compat_button_padding_vertical_material = 2131034196;
        public static final int compat_control_corner_material = 2131034197;
        public static final int notification_action_icon_size = 2131034249;
        public static final int notification_action_text_size = 2131034250;
        public static final int notification_big_circle_margin = 2131034251;
        public static final int notification_content_margin_start = 2131034252;
        public static final int notification_large_icon_height = 2131034253;
        public static final int notification_large_icon_width = 2131034254;
        public static final int notification_main_column_padding_top = 2131034255;
        public static final int notification_media_narrow_margin = 2131034256;
        public static final int notification_right_icon_size = 2131034257;
        public static final int notification_right_side_padding_top = 2131034258;
        public static final int notification_small_icon_background_padding = 2131034259;
        public static final int notification_small_icon_size_as_large = 2131034260;
        public static final int notification_subtext_size = 2131034261;
        public static final int notification_top_pad = 2131034262;
        public static final int notification_top_pad_large_text = 2131034263;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131100046;
        public static final int notification_bg = 2131100047;
        public static final int notification_bg_low = 2131100048;
        public static final int notification_bg_low_normal = 2131100049;
        public static final int notification_bg_low_pressed = 2131100050;
        public static final int notification_bg_normal = 2131100051;
        public static final int notification_bg_normal_pressed = 2131100052;
        public static final int notification_icon_background = 2131100053;
        public static final int notification_template_icon_bg = 2131100054;
        public static final int notification_template_icon_low_bg = 2131100055;
        public static final int notification_tile_bg = 2131100056;
        public static final int notify_panel_notification_icon_bg = 2131100057;
    }

    public static final class id {
        public static final int action_container = 2131165199;
        public static final int action_divider = 2131165201;
        public static final int action_image = 2131165202;
        public static final int action_text = 2131165208;
        public static final int actions = 2131165209;
        public static final int async = 2131165225;
        public static final int blocking = 2131165235;
        public static final int chronometer = 2131165246;
        public static final int forever = 2131165279;
        public static final int icon = 2131165287;
        public static final int icon_group = 2131165288;
        public static final int info = 2131165305;
        public static final int italic = 2131165307;
        public static final int line1 = 2131165441;
        public static final int line3 = 2131165442;
        public static final int normal = 2131165470;
        public static final int notification_background = 2131165471;
        public static final int notification_main_column = 2131165472;
        public static final int notification_main_column_container = 2131165473;
        public static final int right_icon = 2131165490;
        public static final int right_side = 2131165491;
        public static final int tag_transition_group = 2131165533;
        public static final int text = 2131165534;
        public static final int text2 = 2131165535;
        public static final int time = 2131165538;
        public static final int title = 2131165539;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230725;
    }

    public static final class layout {
        public static final int notification_action = 2131296326;
        public static final int notification_action_tombstone = 2131296327;
        public static final int notification_template_custom_big = 2131296334;
        public static final int notification_template_icon_group = 2131296335;
        public static final int notification_template_part_chronometer = 2131296339;
        public static final int notification_template_part_time = 2131296340;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558531;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624182;
        public static final int TextAppearance_Compat_Notification_Info = 2131624183;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624185;
        public static final int TextAppearance_Compat_Notification_Time = 2131624188;
        public static final int TextAppearance_Compat_Notification_Title = 2131624190;
        public static final int Widget_Compat_NotificationActionContainer = 2131624296;
        public static final int Widget_Compat_NotificationActionText = 2131624297;
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130837650, 2130837651, 2130837652, 2130837653, 2130837654, 2130837655};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837648, 2130837656, 2130837657, 2130837658, 2130837889};
    }
}
