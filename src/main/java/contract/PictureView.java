/*
 * View contract extending LoadView that receives picture entries together with an isAppend flag.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.PictureBean;

import java.util.List;

public interface PictureView extends LoadView {
    void showPictures(List<PictureBean.DataBean> data, boolean isAppend);
}
