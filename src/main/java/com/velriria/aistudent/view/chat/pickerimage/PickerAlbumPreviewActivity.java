package com.velriria.aistudent.view.chat.pickerimage;

import com.velriria.aistudent.view.chat.view.UIView;

/**
 * Screen that pages through the chosen album's photos; told the page shown.
 */
public abstract class PickerAlbumPreviewActivity extends UIView {

    public abstract void updateCurrentPage(int position);
}
