package adapter3;

import com.velriria.aistudent.bean.increase.IncreaseBean;

import nd.h_2;
import nd.l_2;
import rd.b_2;

/**
 * Receives each parent in turn and runs a ChildCheckObserver over that parent's children.
 */
public class ParentCheckObserver implements l_2<IncreaseBean.DataBean> {
    private final IncreaseAdapter adapter;

    public ParentCheckObserver(IncreaseAdapter increaseAdapter) {
        this.adapter = increaseAdapter;
    }


    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(IncreaseBean.DataBean item) {
        // Parents with null or empty child lists are skipped.
        if (item.getChildren() != null && item.getChildren().size()>0) {
            h_2.d(item.getChildren()).a(new ChildCheckObserver(this));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
