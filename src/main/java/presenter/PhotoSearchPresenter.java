package presenter;

import android.app.Activity;

import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.LoadView;

/**
 * Presenter of the photo search screen. The screen sends no request yet, so it only holds the
 * host activity.
 */
public class PhotoSearchPresenter extends BasePresenter<LoadView> {

    public Activity activity;

    public PhotoSearchPresenter(Activity activity) {
        this.activity = activity;
    }
}
