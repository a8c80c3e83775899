/*
 * Lists past diagnosis records. Each row shows a title, chapter and section or knowledge-point
 * counts, pass and fail totals, the last update time and a prompt about unanswered items. Tapping
 * a row opens a web view activity on a bundled asset page whose fragment comes from the record's
 * URL. The same URL is also logged on every bind.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.DiagnoseListBean;

import app.binding.ItemDiagnoseListBinding;

import util.Logger;
import util.TextUtils2;

public class DiagnoseListAdapter extends BaseRecyclerAdapter<DiagnoseListBean.DataBean, DiagnoseListAdapter.DiagnoseListHolder> {
    @Override
    public void bindItem(final DiagnoseListHolder holder, int position, final DiagnoseListBean.DataBean item) {
        DiagnoseListHolder.getBinding(holder).tvTitle.setText(item.getTitle());
        // Exam mode "2" labels the counts as sections; any other value labels them as knowledge
        // points.
        if (item.getExam_mode().equals("2")) {
            DiagnoseListHolder.getBinding(holder).tvSectionNum.setText("小节：" + item.getSection_num());
            DiagnoseListHolder.getBinding(holder).tvNotAnswer.setText("还有" + item.getNot_answer() + "小节未做， 马上去做");
        } else {
            DiagnoseListHolder.getBinding(holder).tvSectionNum.setText("知识点：" + item.getSection_num());
            DiagnoseListHolder.getBinding(holder).tvNotAnswer.setText("还有" + item.getNot_answer() + "知识点未做， 马上去做");
        }
        DiagnoseListHolder.getBinding(holder).tvChapterNum.setText("包含：" + item.getChapter_num() + "章");
        DiagnoseListHolder.getBinding(holder).tvPassed.setText("通过：" + item.getSection_pass());
        DiagnoseListHolder.getBinding(holder).tvFailed.setText("未通过：" + item.getSection_fail());
        // update_time is a seconds string; multiplying by 1000 gives milliseconds for TimeUtils,
        // e.g. "90" becomes 90000 ms. Long.parseLong throws NumberFormatException on a non-numeric
        // value.
        String time = TimeUtils.millis2String(Long.parseLong(item.getUpdate_time()) * 1000);
        DiagnoseListHolder.getBinding(holder).tvLastTime.setText("最后一次诊断：" + time);
        // A zero unanswered count hides the prompt entirely.
        DiagnoseListHolder.getBinding(holder).tvNotAnswer.setVisibility(item.getNot_answer() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> openWebView(item, v));
        // The logged value is built the same way as in openWebView, so the two strings have to
        // change together.
        Logger.errorTagged("printWeburl", "file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(item.getUrl()));
    }

    public static void openWebView(DiagnoseListBean.DataBean item, View v) {
        // Only the fragment from TextUtils2.getUriFragment is kept and appended after '#' to the
        // bundled index page; the view argument is unused.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(item.getUrl()));
    }

    @Override
    public DiagnoseListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemDiagnoseListBinding binding = ItemDiagnoseListBinding.inflate(LayoutInflater.from(context));
        return new DiagnoseListHolder(binding);
    }

    public static class DiagnoseListHolder extends RecyclerView.ViewHolder {
        public ItemDiagnoseListBinding binding;

        public DiagnoseListHolder(ItemDiagnoseListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemDiagnoseListBinding getBinding(DiagnoseListHolder holder) {
            return holder.binding;
        }
    }
}
