package butterknife.runtime;

public final class R {
  public static final class attr {
    public static final int alpha=0x7f040028;
    public static final int font=0x7f040099;
    public static final int fontProviderAuthority=0x7f04009b;
    public static final int fontProviderCerts=0x7f04009c;
    public static final int fontProviderFetchStrategy=0x7f04009d;
    public static final int fontProviderFetchTimeout=0x7f04009e;
    public static final int fontProviderPackage=0x7f04009f;
    public static final int fontProviderQuery=0x7f0400a0;
    public static final int fontStyle=0x7f0400a1;
    public static final int fontWeight=0x7f0400a2;
  }
  public static final class color {
    public static final int notification_action_color_filter=0x7f060050;
    public static final int notification_icon_bg_color=0x7f060051;
    public static final int ripple_material_light=0x7f06006b;
    public static final int secondary_text_default_material_light=0x7f06006d;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material=0x7f07004e;
    public static final int compat_button_inset_vertical_material=0x7f07004f;
    public static final int compat_button_padding_horizontal_material=0x7f070050;
    public static final int compat_button_padding_vertical_material=0x7f070051;
    public static final int compat_control_corner_material=0x7f070052;
    public static final int notification_action_icon_size=0x7f070093;
    public static final int notification_action_text_size=0x7f070094;
    public static final int notification_big_circle_margin=0x7f070095;
    public static final int notification_content_margin_start=0x7f070096;
    public static final int notification_large_icon_height=0x7f070097;
    public static final int notification_large_icon_width=0x7f070098;
    public static final int notification_main_column_padding_top=0x7f070099;
    public static final int notification_media_narrow_margin=0x7f07009a;
    public static final int notification_right_icon_size=0x7f07009b;
    public static final int notification_right_side_padding_top=0x7f07009c;
    public static final int notification_small_icon_background_padding=0x7f07009d;
    public static final int notification_small_icon_size_as_large=0x7f07009e;
    public static final int notification_subtext_size=0x7f07009f;
    public static final int notification_top_pad=0x7f0700a0;
    public static final int notification_top_pad_large_text=0x7f0700a1;
  }
  public static final class drawable {
    public static final int notification_action_background=0x7f08008d;
    public static final int notification_bg=0x7f08008e;
    public static final int notification_bg_low=0x7f08008f;
    public static final int notification_bg_low_normal=0x7f080090;
    public static final int notification_bg_low_pressed=0x7f080091;
    public static final int notification_bg_normal=0x7f080092;
    public static final int notification_bg_normal_pressed=0x7f080093;
    public static final int notification_icon_background=0x7f080094;
    public static final int notification_template_icon_bg=0x7f080095;
    public static final int notification_template_icon_low_bg=0x7f080096;
    public static final int notification_tile_bg=0x7f080097;
    public static final int notify_panel_notification_icon_bg=0x7f08009a;
  }
  public static final class id {
    public static final int action_container=0x7f090022;
    public static final int action_divider=0x7f090024;
    public static final int action_image=0x7f090025;
    public static final int action_text=0x7f09002b;
    public static final int actions=0x7f09002c;
    public static final int async=0x7f090039;
    public static final int blocking=0x7f09004b;
    public static final int chronometer=0x7f090061;
    public static final int forever=0x7f090098;
    public static final int icon=0x7f0900a6;
    public static final int icon_group=0x7f0900a7;
    public static final int info=0x7f0900b1;
    public static final int italic=0x7f0900b6;
    public static final int line1=0x7f0900c4;
    public static final int line3=0x7f0900c6;
    public static final int normal=0x7f0900ee;
    public static final int notification_background=0x7f0900ef;
    public static final int notification_main_column=0x7f0900f0;
    public static final int notification_main_column_container=0x7f0900f1;
    public static final int right_icon=0x7f090115;
    public static final int right_side=0x7f090116;
    public static final int text=0x7f090159;
    public static final int text2=0x7f09015b;
    public static final int time=0x7f090162;
    public static final int title=0x7f090164;
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum=0x7f0a000a;
  }
  public static final class layout {
    public static final int notification_action=0x7f0b0072;
    public static final int notification_action_tombstone=0x7f0b0073;
    public static final int notification_template_custom_big=0x7f0b007a;
    public static final int notification_template_icon_group=0x7f0b007b;
    public static final int notification_template_part_chronometer=0x7f0b007f;
    public static final int notification_template_part_time=0x7f0b0080;
  }
  public static final class string {
    public static final int status_bar_notification_info_overflow=0x7f0d006f;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification=0x7f0e0107;
    public static final int TextAppearance_Compat_Notification_Info=0x7f0e0108;
    public static final int TextAppearance_Compat_Notification_Line2=0x7f0e010a;
    public static final int TextAppearance_Compat_Notification_Time=0x7f0e010d;
    public static final int TextAppearance_Compat_Notification_Title=0x7f0e010f;
    public static final int Widget_Compat_NotificationActionContainer=0x7f0e0187;
    public static final int Widget_Compat_NotificationActionText=0x7f0e0188;
  }
  public static final class styleable {
    public static final int ColorStateListItem_alpha=2;
    public static final int ColorStateListItem_android_alpha=1;
    public static final int ColorStateListItem_android_color=0;
    public static final int FontFamilyFont_font=0;
    public static final int FontFamilyFont_fontStyle=1;
    public static final int FontFamilyFont_fontWeight=2;
    public static final int FontFamily_fontProviderAuthority=0;
    public static final int FontFamily_fontProviderCerts=1;
    public static final int FontFamily_fontProviderFetchStrategy=2;
    public static final int FontFamily_fontProviderFetchTimeout=3;
    public static final int FontFamily_fontProviderPackage=4;
    public static final int FontFamily_fontProviderQuery=5;
    public static final int[] ColorStateListItem={
      0x010101a5, 0x0101031f, 0x7f040028
    };
    public static final int[] FontFamily={
      0x7f04009b, 0x7f04009c, 0x7f04009d,
      0x7f04009e, 0x7f04009f, 0x7f0400a0
    };
    public static final int[] FontFamilyFont={
      0x7f040099, 0x7f0400a1, 0x7f0400a2
    };
  }
}
