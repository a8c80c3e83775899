// Stand-in for FlycoTabLayout: told when the user picks a tab (onTabSelect) or taps the current
// one again (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
