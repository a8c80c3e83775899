// Stand-in for AndroidAutoSize: lets a screen name its own design size (width or height, in dp).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
