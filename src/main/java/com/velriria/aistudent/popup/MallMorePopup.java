/*
 * Shows a partly shadowed popup with a vertical list of options, reports the tapped option's
 * position and id to the listener given in the constructor, then closes. The list reaches the
 * adapter only in onCreate, so it must be set before the popup is first shown.
 */
package com.velriria.aistudent.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.intrgral.MallMoreBean;

import java.util.List;

import adapter3.MallMoreAdapter;

public class MallMorePopup extends PartShadowPopupView {
    public RecyclerView recyclerView;
    public MallMoreAdapter adapter;
    public Context context ;
    public List<MallMoreBean.DataBean> mallMores ;
    public OnMallMoreSelectedListener listener;// 接口回调

    public MallMorePopup(Context context,List<MallMoreBean.DataBean> mallMores,OnMallMoreSelectedListener listener){
        super(context);
        this.context = context ;
        this.mallMores = mallMores ;
        this.listener = listener ;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_mall_more;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycleView);
        adapter = new MallMoreAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(mallMores);

        adapter.setOnItemClickListener((position, id, name)
                -> onItemSelected(position,id,name));
    }

    /**
     * The name passed in by the adapter is dropped; only the position and id reach the listener.
     * dismiss runs even when no listener is set.
     */
    private void onItemSelected(int position, String id, String name) {

        if(listener != null) {
            listener.onMallMoreSelected(position,id);
        }
        dismiss();
    }


    public interface OnMallMoreSelectedListener{
        void onMallMoreSelected(int position,String id);
    }
}
