/*
 * Badge contract: set a number and get the helper back for chaining.
 */
package app.resources.drawable.widget.badge.core;

/**
 * 角标：显示数字
 */
public interface BadgeHelper {

    BadgeHelper setBadgeNumber(int number);
}
