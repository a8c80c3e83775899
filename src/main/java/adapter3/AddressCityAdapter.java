/*
 * Lists one level of a province, city and area picker. The level passed to the constructor decides
 * which bean type every item is cast to, both when its name is shown and when a tap is reported.
 * Taps go only to the AddressItemClickListener set through setOnItemClickListener, carrying the
 * position, the item's name and its code.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.intrgral.AddressCityBean;

import app.binding.MallMoreItemBinding;

/**
 * T is unchecked: at level 1 items must be AddressCityBean, at level 2 AddressCityBean.CityBean,
 * and at any other level AddressCityBean.CityBean.AreaBean, or the casts throw ClassCastException.
 */
public class AddressCityAdapter<T> extends BaseRecyclerAdapter<T, AddressCityAdapter.AddressCityViewHolder> {

    // 1 = province, 2 = city, otherwise area
    public int level;

    public AddressCityAdapter(int level) {
        this.level = level;
    }

    /**
     * Reports the name and code through addressClickListener only, never through the base listener.
     * The id argument is always empty.
     */
    private void onItemClick(Object item, int position, View view) {
        if (level == 1) {
            AddressCityBean address = (AddressCityBean) item;
            if(addressClickListener!=null){
                addressClickListener.onItemClick(position,"",address.getName(),address.getCode());
            }
        }else if(level==2){
            AddressCityBean.CityBean city = (AddressCityBean.CityBean) item;
            if(addressClickListener!=null){
                addressClickListener.onItemClick(position,"",city.getName(),city.getCode());
            }
        }else {
            AddressCityBean.CityBean.AreaBean area = (AddressCityBean.CityBean.AreaBean) item;
            if(addressClickListener!=null){
                addressClickListener.onItemClick(position,"",area.getName(),area.getCode());
            }
        }
    }

    @Override
    public void bindItem(AddressCityViewHolder holder, int position, T item) {
        // The branches mirror onItemClick, so an item shown as a city is also reported as one.
        // Example: level 3 falls to the else branch and reads the item as an area.
        if(level==1){
            AddressCityBean cityBean= (AddressCityBean) item;
            holder.getBinding(holder).tvName.setText(cityBean.getName());
        }else if(level==2){
            AddressCityBean.CityBean city= (AddressCityBean.CityBean) item;
            holder.getBinding(holder).tvName.setText(city.getName());
        }else{
            AddressCityBean.CityBean.AreaBean area= (AddressCityBean.CityBean.AreaBean) item;
            holder.getBinding(holder).tvName.setText(area.getName());
        }
        // The raw item is passed on and cast again in onItemClick, using the level current at tap
        // time.
        holder.itemView.setOnClickListener(view -> onItemClick(item,position,view));
    }

    @Override
    public AddressCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context==null){
            context=parent.getContext();
        }
        MallMoreItemBinding R=
                MallMoreItemBinding.inflate(LayoutInflater.from(context));
        return new AddressCityViewHolder(R);
    }

    public static class AddressCityViewHolder extends RecyclerView.ViewHolder {
        public MallMoreItemBinding binding;
        public AddressCityViewHolder(MallMoreItemBinding R) {
            super(R.getRoot());
            binding=R;
        }

        public static MallMoreItemBinding getBinding(AddressCityViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Stays null until setOnItemClickListener is called; until then taps are dropped.
     */
    public AddressItemClickListener addressClickListener;

    public interface AddressItemClickListener{
        void onItemClick(int position,String id, String title,String code);
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setOnItemClickListener(AddressItemClickListener listener){
        addressClickListener=listener;
    }


}
