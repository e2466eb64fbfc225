/*
 * Holds named int layout constants, six with a notification prefix and refresh_recyclerview; as
 * literal static finals they are inlined into every class that reads them.
 */
package app.res;

public final class LayoutRes {
  public static final int notification_action = 0x7f0c0139;

  public static final int notification_action_tombstone = 0x7f0c013a;

  public static final int notification_template_custom_big = 0x7f0c0141;

  public static final int notification_template_icon_group = 0x7f0c0142;

  public static final int notification_template_part_chronometer = 0x7f0c0146;

  public static final int notification_template_part_time = 0x7f0c0147;

  public static final int refresh_recyclerview = 0x7f0c016a;
}
