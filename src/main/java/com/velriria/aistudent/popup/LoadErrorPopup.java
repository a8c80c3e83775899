/*
 * Shows a list of error types taken from an ErrorTypeBean and passes the tapped type's id and name
 * to a listener set through setIErrorCallBack. The views are looked up and filled in the
 * constructor, not in a creation callback. The title depends on the bean's subject type. A null
 * bean leaves the title and list unset while still wiring the click handler.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.error.ErrorTypeBean;

import app.adapter.ErrorTypeAdapter;

public class LoadErrorPopup extends BasePopupView {
    public TextView titleView ;
    public ListView listView ;
    public ErrorTypeAdapter adapter ;
    public OnErrorTypeSelectedListener listener ;
    public ErrorTypeBean errorType ;

    public LoadErrorPopup(Context context, ErrorTypeBean errorType) {
        super(context);
        this.errorType = errorType ;
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.listview);
        if(errorType != null) {
            // A subject type of 1 picks the first title text; every other value, including 0,
            // picks the second.
            if (errorType.getSubject_type() == 1) {
                titleView.setText("文科类");
            } else {
                titleView.setText("理科类");
            }
            adapter = new ErrorTypeAdapter();
            listView.setAdapter(adapter);
            adapter.setItems(errorType.getData());
        }
        listView.setOnItemClickListener((parent, view, position, id)
                -> onItemClick(parent, view, position, id));
    }

    /**
     * Only a non-empty list fires the callback and closes the popup. With a null or empty list a
     * tap does nothing and the popup stays open.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (errorType.getData() == null || errorType.getData().size() <= 0) {

        } else {
            if (listener != null) {
                listener.onErrorTypeSelected(errorType.getData().get(position).getId(), errorType.getData().get(position).getName());
            }
            dismiss();
        }
    }


    @Override
    public int getPopupLayoutId() {
        return R.layout.popup_error_type;
    }

    public void setIErrorCallBack(OnErrorTypeSelectedListener errorCallBack) {
        this.listener = errorCallBack;
    }


    public interface OnErrorTypeSelectedListener{
        void onErrorTypeSelected(String id,String name);
    }
}
