/*
 * Bottom sheet that lists editions in a RecyclerView and is capped at 65 percent of the screen
 * height. Each bean in the caller's list carries a check flag, and the popup changes those beans
 * directly. On a tap, every bean is unchecked, the tapped one is checked and the adapter is
 * redrawn. The listener, if set, then gets that bean's id and position.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;

import java.util.List;

import listener.EditionSelectListener;
import adapter3.EditionAdapter;
import io.reactivex.Observable;
import com.lxj.xpopup.util.XPopupUtils;

public class SetEditionPopup extends BottomPopupView {
    public TextView titleView;
    public View dividerView;
    public RecyclerView editionList;
    public EditionAdapter adapter;

    public Context context;
    public String title;
    public List<SetEditionGradeBean.DataBean> editions;
    public EditionSelectListener selectListener;

    public SetEditionPopup(Context context, String title, List<SetEditionGradeBean.DataBean> editions, EditionSelectListener selectListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.editions = editions;
        this.selectListener = selectListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_item_edition_bottom;
    }

    @Override
    public int getMaxHeight() {
        // Example: on a 2000 px tall screen the sheet can grow to 1300 px. The cast drops any
        // fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        dividerView = findViewById(R.id.view_divider);
        editionList = findViewById(R.id.recyclerView);
        adapter = new EditionAdapter();
        editionList.setAdapter(adapter);
        editionList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(editions);
        // With a title, the title and its divider are shown. Without one, both are set to GONE, so
        // the list starts at the top of the sheet.
        if (!StringUtils.isEmpty(title)){
            titleView.setText(title);
            dividerView.setVisibility(View.VISIBLE);
        }else {
            titleView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        adapter.setOnItemClickListener((position, name, id) -> {
            onEditionClick(position, name, id);
        });
    }

    private void onEditionClick(int position, String name, String id) {
        // RxJava runs this synchronously, since no scheduler is given, so all flags are cleared
        // before the tapped bean is checked. Only the tapped item stays checked. position must
        // index into editions. The adapter's name and id arguments are ignored, and the id sent is
        // read from the bean.
        Observable.fromIterable(editions).subscribe(bean -> uncheckBean(bean));
        editions.get(position).setCheck(true);
        adapter.notifyDataSetChanged();
        if (selectListener != null){
            selectListener.onEditionSelected(editions.get(position).getId(),position);
        }

        // dismiss() runs whether or not a listener is set.
        dismiss();

    }
    /**
     * Called once per bean from the subscribe in onEditionClick. RxJava's Consumer.accept may
     * throw Exception, so the throws clause compiles there.
     */
    public static void uncheckBean(SetEditionGradeBean.DataBean bean) throws Exception {
        bean.setCheck(false);
    }
}
