/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: the listener that
 * SlidingTabLayout calls when a tab is clicked.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
