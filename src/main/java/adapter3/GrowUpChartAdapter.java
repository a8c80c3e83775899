/*
 * Draws one chart column per item, made of three bars for the left, content and right counts, each
 * with its number, colour and a day label. Each bind scans the whole items list for the largest
 * count in any series and scales this item's bars against it, so every column shares one 180-pixel
 * scale. The root is given weight 1, so the columns split the width evenly inside a horizontal
 * LinearLayout.
 */
package adapter3;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.GrowUpChartBean;

import app.binding.RecyclerChartBinding;

import java.util.ArrayList;

public class GrowUpChartAdapter extends BaseRecyclerAdapter<GrowUpChartBean, GrowUpChartAdapter.GrowUpChartViewHolder> {
    @Override
    public void bindItem(GrowUpChartViewHolder holder, int position, GrowUpChartBean item) {
        holder.binding.tvTotalNum.setText(String.valueOf(item.getLeft()));
        holder.binding.tvPassNum.setText(String.valueOf(item.getContent()));
        holder.binding.tvNotNum.setText(String.valueOf(item.getRight()));

        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // such as one missing the leading '#'.
        holder.binding.viewTotalData.setBackgroundColor(Color.parseColor(item.getLeftColor()));
        holder.binding.viewPassData.setBackgroundColor(Color.parseColor(item.getContentColor()));
        holder.binding.viewNotData.setBackgroundColor(Color.parseColor(item.getRightColor()));

        // Drops the first five characters: a value shaped like yyyy-MM-dd becomes MM-dd. A string
        // shorter than five characters throws StringIndexOutOfBoundsException.
        String day = item.getMonth().substring(5);
        holder.binding.tvDay.setText(day);

        // Takes the maximum of each series over all items, then the overall maximum. This runs on
        // every bind, so binding n rows costs n times n work.
        int totalD = 0;
        int passD = 0;
        int notD = 0;
        ArrayList<Integer> datas = new ArrayList<>();
        //当前数据的最大值
        for (int i = 0; i < items.size(); i++) {
            totalD = Math.max(items.get(i).getLeft(),totalD);
            passD = Math.max(items.get(i).getContent(),passD);
            notD  = Math.max(items.get(i).getRight(),notD);
        }
        datas.add(totalD);
        datas.add(passD);
        datas.add(notD);

        //总的数据最大值
        int max = 0;
        for (int i = 0; i < datas.size(); i++) {
            max = Math.max(datas.get(i), max);
        }

        // Bars start at 5 pixels so that a zero count still shows a thin bar. They also stay at 5
        // when every count in the list is 0.
        float totalHeight = 5;
        float passHeight = 5;
        float notHeight = 5;
        if(max!=0){
            //显示的数据不为0时
            if (items.get(position).getLeft()!=0){
                // Example: with an overall maximum of 40 and a left count of 10, the height is
                // 10/40*180 = 45.
                totalHeight = ((float) items.get(position).getLeft()/max)*180;
            }
            if (items.get(position).getContent()!=0){
                passHeight = ((float) items.get(position).getContent()/max)*180;
            }
            if (items.get(position).getRight()!=0){
                notHeight = ((float) items.get(position).getRight()/max)*180;
            }
        }

        if(totalHeight == 0){
            passHeight = 0;
            notHeight = 0;
        }
        holder.binding.viewTotalData.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) totalHeight));
        // Truncates totalHeight first. Example: total 45.9 and pass 22.5 give 45 - 23.4 = 21.6, so
        // the bar is 21 pixels high.
        holder.binding.viewPassData.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((int) totalHeight - (totalHeight - passHeight))));
        holder.binding.viewNotData.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((int) totalHeight - (totalHeight - notHeight))));
        // WRAP_CONTENT width, full height and weight 1 are set on every bind, replacing the
        // parameters the parentless inflate left unset.
        holder.binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));

    }

    @Override
    public GrowUpChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the root gets its layout parameters only from bindItem.
        RecyclerChartBinding binding = RecyclerChartBinding.inflate(LayoutInflater.from(context));
        return new GrowUpChartViewHolder(binding);
    }

    public static class GrowUpChartViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerChartBinding binding;

        public GrowUpChartViewHolder(RecyclerChartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
