/*
 * Builds each row of the receiving address list from the base adapter's items. The row's three
 * buttons become calls on one OnEventClickListener: mark as default, edit with all address fields,
 * and delete, each keyed by the address id. A row whose is_active is 1 is shown as the default,
 * and its default button does nothing.
 */
package address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.intrgral.AddressBean;

import java.util.List;

/**
 * Rows of the address list, each with set-default, edit and delete actions.
 */
public class AddressAdapter extends BaseListAdapter<AddressBean.DataBean> {

    /**
     * May stay null; every click handler checks it first, so taps do nothing until a listener is
     * set.
     */
    public OnEventClickListener eventClickListener;

    public void setOnEventClickListener(OnEventClickListener listener) {
        this.eventClickListener = listener;
    }

    public void setAddressList(List<AddressBean.DataBean> list) {
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated once and then reused. Its texts and all three click handlers are
            // set again on each call, so a reused row acts on its current item.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receiving_address, parent, false);
        }
        // For display, the city name and the street address are joined with no separator.
        AddressBean.DataBean item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_receiver)).setText(item.getReceiver());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(item.getPhone());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.getCityname() + item.getAddress());
        TextView defaultView = convertView.findViewById(R.id.tv_default);
        defaultView.setText(item.getIs_active() == 1 ? "默认地址" : "设为默认");
        defaultView.setOnClickListener(v -> {
            // Setting an address that is already the default is skipped here, before any callback.
            if (eventClickListener != null && item.getIs_active() != 1) {
                eventClickListener.onSetDefault(item.getId());
            }
        });
        convertView.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            if (eventClickListener != null) {
                // The edit callback takes seven strings in a fixed order, ending with the id;
                // swapping two of them still compiles.
                eventClickListener.onEdit(item.getReceiver(), item.getPhone(), item.getCityname(),
                        item.getPostcode(), item.getCitycode(), item.getAddress(), item.getId());
            }
        });
        convertView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (eventClickListener != null) {
                eventClickListener.onDelete(item.getId());
            }
        });
        return convertView;
    }

    public interface OnEventClickListener {
        void onEdit(String receiver, String phone, String cityName, String postcode, String cityCode, String address, String id);

        void onSetDefault(String id);

        void onDelete(String id);
    }
}
