/*
 * View contract that receives library list entries with an isAppend flag and, separately, a
 * Filter2Bean of filter data.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.Filter2Bean;
import com.velriria.aistudent.bean.LibraryBean;

import java.util.List;

public interface LibraryView extends LoadView {
    void showLibraryList(List<LibraryBean.ListBean> data, boolean isAppend);
    void showFilter(Filter2Bean data);
}
