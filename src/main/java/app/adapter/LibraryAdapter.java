/*
 * Shows paper-library entries with a title, a completion badge, and a subject/grade/type line.
 * Each part of that line turns blue when it exactly equals the matching filter string. setFilters
 * only stores the strings, and the comparison happens during getView, so a new filter shows on a
 * row only once that row is bound again. Tapping a row calls openPaper, which opens the bundled
 * web page with the entry's URL fragment appended after "#".
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.LibraryBean;

import app.binding.LibraryItemBinding;

import util.Logger;
import util.TextUtils2;

public class LibraryAdapter extends BaseListAdapter<LibraryBean.ListBean> {
    /**
     * Filters start empty, so with the defaults a part is highlighted only if the entry's own
     * value is also an empty string.
     */
    public String subjectFilter = "";
    public String gradeFilter = "";
    public String typeFilter = "";
    public String difficultyFilter = "";

    /**
     * These hold the colour resource ids of the most recently bound row. They are scratch values
     * overwritten on every bind, not per-row state.
     */
    public int subjectColor;
    public int gradeColor;
    public int typeColor;
    public int difficultyColor;


    /**
     * Returns without doing anything when the URL is empty. Otherwise it opens the local asset
     * page index.html with the fragment that TextUtils2.getUriFragment extracts, and logs the same
     * address.
     */
    public static void openPaper(LibraryBean.ListBean listBean, View v) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(listBean.getUrl())) {
            return;
        }
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(listBean.getUrl()));
        Logger.error("试卷库urlfile:///android_asset/www/index.html#" + TextUtils2.getUriFragment(listBean.getUrl()));
    }

    public void setFilters(String subject, String grade, String type, String difficulty) {
        this.subjectFilter = subject;
        this.gradeFilter = grade;
        this.typeFilter = type;
        this.difficultyFilter = difficulty;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            LibraryItemBinding binding = LibraryItemBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LibraryBean.ListBean temp = items.get(position);
        ViewHolder.getBinding(holder).tvTitle.setText(temp.getName());
        // A done value of 0 hides the badge, while 1 and 2 show it with one of two different
        // drawables.
        switch (temp.getDone()) {
            case 0:
                ViewHolder.getBinding(holder).ivStatus.setVisibility(View.GONE);
                break;
            case 1:
                ViewHolder.getBinding(holder).ivStatus.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).ivStatus.setImageDrawable(context.getDrawable(R.drawable.shijuan_yida));
                break;
            case 2:
                ViewHolder.getBinding(holder).ivStatus.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).ivStatus.setImageDrawable(context.getDrawable(R.drawable.shijuan_weiwancheng));
                break;
        }

        // equals is called on the entry's value, so it compares the entry against the filter. For
        // example, subject "Math" with subjectFilter "Math" gives blue_color, and anything else
        // gives text_bg.
        subjectColor = temp.getSubject().equals(subjectFilter) ? R.color.blue_color : R.color.text_bg;
        gradeColor = temp.getGrade().equals(gradeFilter) ? R.color.blue_color : R.color.text_bg;
        typeColor = temp.getType().equals(typeFilter) ? R.color.blue_color : R.color.text_bg;
        difficultyColor = temp.getDifficulty_name().equals(difficultyFilter)
                ? R.color.blue_color
                : R.color.text_bg;

        // SpanUtils applies a setForegroundColor to the text appended just before it, so each
        // colour covers only its own part and the slashes keep the default colour. For example,
        // "Math/Grade 7/Unit" with only the grade matching shows just "Grade 7" in blue.
        SpanUtils.with(ViewHolder.getBinding(holder).tvInfo).append(temp.getSubject())
                .setForegroundColor(context.getResources().getColor(subjectColor)).append("/")
                .append(temp.getGrade()).setForegroundColor(context.getResources().getColor(gradeColor)).append("/")
                .append(temp.getType()).setForegroundColor(context.getResources().getColor(typeColor)).create();

        // The listener is set on each bind, so a recycled row opens the paper now at this
        // position.
        ViewHolder.getBinding(holder).llItemClick.setOnClickListener(v -> openPaper(temp, v));

        return convertView;
    }

    public static class ViewHolder {
        public LibraryItemBinding binding;

        public ViewHolder(LibraryItemBinding binding) {
            this.binding = binding;
        }

        public static LibraryItemBinding getBinding(LibraryAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
