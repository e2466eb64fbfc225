/*
 * Holds named int id constants that code can compare against or pass where an id is expected; the
 * class has values only and no behavior.
 */
package app.res;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant copied
 * into each class that reads it; a changed value reaches those callers only after they are
 * recompiled.
 */
public final class IdRes {
  /**
   * Fields from here down to vertical are in alphabetical order by name, and their values rise in
   * the same order.
   */
  public static final int action_container = 0x7f090059;

  public static final int action_divider = 0x7f09005b;

  public static final int action_image = 0x7f09005c;

  public static final int action_text = 0x7f090062;

  public static final int actions = 0x7f090066;

  public static final int async = 0x7f0901cb;

  public static final int blocking = 0x7f0901da;

  public static final int bottom = 0x7f0901dc;

  public static final int chronometer = 0x7f090210;

  public static final int end = 0x7f09028c;

  public static final int forever = 0x7f0902bb;

  public static final int horizontal = 0x7f090306;

  public static final int icon = 0x7f09030a;

  public static final int icon_group = 0x7f09030b;

  public static final int info = 0x7f090324;

  public static final int insideInset = 0x7f09032b;

  public static final int insideOverlay = 0x7f09032c;

  public static final int italic = 0x7f09032e;

  public static final int item_touch_helper_previous_elevation = 0x7f0903c3;

  public static final int left = 0x7f0904c4;

  public static final int line1 = 0x7f0904c9;

  public static final int line3 = 0x7f0904ca;

  public static final int none = 0x7f090515;

  public static final int normal = 0x7f090516;

  public static final int notification_background = 0x7f090517;

  public static final int notification_main_column = 0x7f090518;

  public static final int notification_main_column_container = 0x7f090519;

  public static final int outsideInset = 0x7f090526;

  public static final int outsideOverlay = 0x7f090527;

  public static final int right = 0x7f090578;

  public static final int right_icon = 0x7f09057a;

  public static final int right_side = 0x7f09057b;

  public static final int start = 0x7f0905ce;

  public static final int tag_transition_group = 0x7f0905e6;

  public static final int tag_unhandled_key_event_manager = 0x7f0905e7;

  public static final int tag_unhandled_key_listeners = 0x7f0905e8;

  public static final int text = 0x7f0905ee;

  public static final int text2 = 0x7f0905ef;

  public static final int time = 0x7f0905fd;

  public static final int title = 0x7f0905ff;

  public static final int top = 0x7f090609;

  public static final int vertical = 0x7f090703;

  /**
   * These last four break the alphabetical run, and their values fall between earlier entries, so
   * field order here does not match value order.
   */
  public static final int empty = 0x7f090287;

  public static final int error = 0x7f090290;

  public static final int progress = 0x7f090545;

  public static final int ptr_layout = 0x7f090548;
}
