/*
 * Serves chapter beans as ViewPager pages. Each page is an inflated chapter row added straight to
 * the container, and its root view doubles as the page key. setChapters and updateChapters replace
 * or append to the list and then call the overridden notifyDataSetChanged. That call arms a
 * countdown, so getItemPosition reports each current page as gone and the pager rebuilds them with
 * fresh data. Button taps forward the chapter id to an optional ChapterClickListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import app.binding.ItemChapterBinding;

import java.util.ArrayList;
import java.util.List;

public class ChapterPagerAdapter extends PagerAdapter {

    public List<SubjectBasicBooksBean.DataBean.ChaptersBean> chapters = new ArrayList<>();
    public ChapterClickListener listener;
    /**
     * Number of upcoming getItemPosition calls that must answer POSITION_NONE;
     * notifyDataSetChanged arms it.
     */
    public int pendingRemovalCount = 0;
    public Context context;

    public interface ChapterClickListener {
        void onPracticeClick(String id);
        void onDetailClick(String id);
    }

    public void setOnItemClickListener(ChapterClickListener listener) {
        this.listener = listener;
    }

    public void setChapters(List<SubjectBasicBooksBean.DataBean.ChaptersBean> chapters) {
        if (chapters != null) {
            updateChapters(chapters, true);
        }
    }

    /**
     * With isClear true the list is emptied first; otherwise the new chapters are appended. The
     * passed list must not be null because addAll reads it.
     */
    public void updateChapters(List<SubjectBasicBooksBean.DataBean.ChaptersBean> chapters, boolean isClear) {
        if (isClear) {
            clearChapters();
        }
        this.chapters.addAll(chapters);
        notifyDataSetChanged();
    }

    public void clearChapters() {
        if (chapters != null) {
            chapters.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Counts down once per call. After a change to three chapters, the next three calls return
        // POSITION_NONE and the pager destroys and recreates those pages. The fourth call falls
        // through to the default answer, which keeps the page.
        if (pendingRemovalCount > 0) {
            --pendingRemovalCount;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (context == null) {
            context = container.getContext();
        }
        ItemChapterBinding binding = ItemChapterBinding.inflate(LayoutInflater.from(context), container, false);
        SubjectBasicBooksBean.DataBean.ChaptersBean item = chapters.get(position);

        binding.title.setText(item.getName());
        // Same mark rule as the list rows: only "1" shows the score and the first button, and a
        // null mark throws.
        if (item.getMark().equals("1")) {
            binding.scoreText.setText(item.getScore() + "分");
            binding.firstButton.setVisibility(View.VISIBLE);
        } else {
            binding.scoreText.setText("未测评");
            binding.firstButton.setVisibility(View.GONE);
        }

        binding.firstButton.setOnClickListener((v) -> notifyDetailClick(item, v));
        binding.secondButton.setOnClickListener((v) -> notifyPracticeClick(item, v));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms the countdown with the current size before the pager starts asking for positions.
        pendingRemovalCount = getCount();
        super.notifyDataSetChanged();
    }

    private void notifyDetailClick(SubjectBasicBooksBean.DataBean.ChaptersBean item, View v) {
        if (listener != null) {
            listener.onDetailClick(item.getId());
        }
    }

    private void notifyPracticeClick(SubjectBasicBooksBean.DataBean.ChaptersBean item, View v) {
        if (listener != null) {
            listener.onPracticeClick(item.getId());
        }
    }

}
