// Stand-in for XPopup: where a popup sits (drawer side, part-shadow side, attached position).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
