// Stand-in for FlycoTabLayout: one tab of a CommonTabLayout (title and selected / unselected icon
// resources; 0 for no icon).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
