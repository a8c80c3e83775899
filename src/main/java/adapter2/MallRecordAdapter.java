/*
 * Fills the rows of the mall exchange record list from the base adapter's items. Each row shows
 * the item name, its price and an image loaded by Glide. A row is reused through the binding kept
 * in its tag.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.intrgral.MallRecordBean;

import java.util.List;

import app.binding.ItemMallExchangeRecordBinding;

/**
 * Rows of the mall order list: item image, name and price.
 */
public class MallRecordAdapter extends BaseListAdapter<MallRecordBean.DataBean> {

    public void setList(List<MallRecordBean.DataBean> list) {
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMallExchangeRecordBinding binding;
        // A new row stores its binding in its tag, so a reused row skips both the inflation and
        // the view lookups.
        if (convertView == null) {
            binding = ItemMallExchangeRecordBinding.inflate(LayoutInflater.from(parent.getContext()));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // The cast relies on every row having been built by the branch above.
            binding = (ItemMallExchangeRecordBinding) convertView.getTag();
        }
        MallRecordBean.DataBean item = items.get(position);
        binding.tvTitleName.setText(item.getItem_name());
        binding.tvFenNum.setText(item.getPrice());
        // The image is loaded with the parent's context into the reused image view on every call.
        Glide.with(parent.getContext()).load(item.getImage_url()).into(binding.imageView);
        return convertView;
    }
}
