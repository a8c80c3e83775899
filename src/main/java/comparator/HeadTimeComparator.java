package comparator;

import com.velriria.aistudent.bean.PictureHeadBean;

import java.util.Comparator;

/**
 * Orders picture groups by their head_time day ("yyyy/MM/dd"), oldest first. The zero-padded
 * format sorts correctly as text.
 */
public class HeadTimeComparator implements Comparator<PictureHeadBean> {

    @Override
    public int compare(PictureHeadBean o1, PictureHeadBean o2) {
        return o1.getHead_time().compareTo(o2.getHead_time());
    }
}
