/*
 * Renders the knowledge points of a chapter report, each with its name and a "total题/percent%"
 * figure coloured by score. Tapping a row opens a ChoosePointVideoPopup built from the adapter's
 * subject and chapter ids plus the row's id and video count. viewContext is taken from the parent
 * the first time getView inflates a row, so showVideoPopup relies on getView having already run.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.increase.ChapterReportBean;
import com.velriria.aistudent.popup.ChoosePointVideoPopup;

import app.binding.ItemChapterReportKnowledgeBinding;

import dialog.DialogUtils;

public class ChapterReportAdapter extends BaseListAdapter<ChapterReportBean.DataBean.AllknowledgeBean> {
    public Context viewContext;
    public String chapterId;
    public String subjectId;

    public ChapterReportAdapter(String chapterId, String subjectId) {
        this.chapterId = chapterId;
        this.subjectId = subjectId;
    }

    private void showVideoPopup(ChapterReportBean.DataBean.AllknowledgeBean temp, View v) {
        new DialogUtils.DialogBuilder(viewContext)
                .custom(new ChoosePointVideoPopup(viewContext, subjectId, chapterId, temp.getId(),
                        temp.getVideo_num())).show();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The context is captured once and reused for inflating, colours and popups. Later
            // parents never replace it.
            if (viewContext == null) {
                viewContext = parent.getContext();
            }
            ItemChapterReportKnowledgeBinding binding = ItemChapterReportKnowledgeBinding.inflate(LayoutInflater.from(viewContext));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChapterReportBean.DataBean.AllknowledgeBean temp = items.get(position);
        ViewHolder.getBinding(holder).tvTitle.setText(temp.getName());
        // For example, total 12 and percent 85 shows "12题/85%" in green, while percent 79 uses
        // color_ff471e. The 80 threshold is inclusive.
        ViewHolder.getBinding(holder).tvCountPercentage.setText(temp.getTotal() + "题/" + temp.getPercent() + "%");
        // Both branches set a colour, so a recycled row never keeps the colour of the item it
        // showed before.
        if (temp.getPercent() >= 80)
            ViewHolder.getBinding(holder).tvCountPercentage.setTextColor(
                    viewContext.getResources().getColor(R.color.green_color));
        else
            ViewHolder.getBinding(holder).tvCountPercentage.setTextColor(
                    viewContext.getResources().getColor(R.color.color_ff471e));

        // The listener is set again on each bind, so it captures the item at this position.
        ViewHolder.getBinding(holder).tvItemClick.setOnClickListener(v -> showVideoPopup(temp, v));
        return convertView;
    }

    public static class ViewHolder {
        public ItemChapterReportKnowledgeBinding binding;

        public ViewHolder(ItemChapterReportKnowledgeBinding binding) {
            this.binding = binding;
        }

        public static ItemChapterReportKnowledgeBinding getBinding(ChapterReportAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
