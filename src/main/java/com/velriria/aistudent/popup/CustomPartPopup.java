/*
 * Dropdown with two lists side by side, books and versions, that marks the tapped row as checked
 * and tells the listener. Both lists are held by reference and shared with their adapters. A tap
 * clears every check flag in its own list, sets the tapped one, refreshes that adapter and calls
 * the listener. Choosing a book leaves the popup open, and setVersions can swap in a new version
 * list afterwards.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;

import java.util.List;

import app.adapter.EditionGradeAdapter2;
import io.reactivex.Observable;

public class CustomPartPopup extends PartShadowPopupView {
    public List<SetEditionGradeBean.DataBean> books;
    public List<SetEditionGradeBean.DataBean> versions;
    public ListView bookList;
    public ListView versionList;
    public EditionGradeAdapter2 bookAdapter;
    public EditionGradeAdapter2 versionAdapter;
    public PartSelectListener listener;

    public CustomPartPopup(Context context, List<SetEditionGradeBean.DataBean> books, List<SetEditionGradeBean.DataBean> versions, PartSelectListener listener) {
        super(context);
        this.books = books;
        this.versions = versions;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_part_book_version;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bookList = findViewById(R.id.listview);
        versionList = findViewById(R.id.listview_version);
        bookAdapter = new EditionGradeAdapter2();
        versionAdapter = new EditionGradeAdapter2();
        bookList.setAdapter(bookAdapter);
        versionList.setAdapter(versionAdapter);
        bookAdapter.setItems(books);
        versionAdapter.setItems(versions);
        bookList.setOnItemClickListener(this::onBookClick);
        versionList.setOnItemClickListener(this::onVersionClick);

    }

    private void onVersionClick(AdapterView<?> parent, View view, int position, long id) {
        // fromIterable with no scheduler runs the subscriber on this thread before returning, so
        // all flags are false by the time the tapped one is set.
        Observable.fromIterable(versions).subscribe(dataBean -> dataBean.setCheck(false));
        versions.get(position).setCheck(true);
        versionAdapter.notifyDataSetChanged();
        // The id and name are read from the list at the position the ListView reports.
        listener.onVersionSelected(versions.get(position).getId(), versions.get(position).getName());
        // A version click ends with dismiss(). A book click does not.
        dismiss();
    }


    private void onBookClick(AdapterView<?> parent, View view, int position, long id) {
        //清除所有选中状态
        Observable.fromIterable(books).subscribe(dataBean -> dataBean.setCheck(false));
        books.get(position).setCheck(true);
        bookAdapter.notifyDataSetChanged();
        // From this path isSelected is always true.
        listener.onBookSelected(books.get(position).getId(), books.get(position).getName(), true);
    }

    /**
     * 设置版本数据
     */
    public void setVersions(List<SetEditionGradeBean.DataBean> data) {
        // Call this only after onCreate, since versionAdapter is built there. The field and the
        // adapter both switch to the new list, so later taps index into it.
        this.versions = data;
        versionAdapter.setItems(data);
    }

    public interface PartSelectListener {
        void onBookSelected(String id, String name, boolean isSelected);

        void onVersionSelected(String id, String name);
    }
}
