// Stand-in for XPopup: callback of a list popup; the chosen row's position and text.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
