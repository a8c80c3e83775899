package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class PhotoSearchTitleBinding {
  public final RelativeLayout rootView;

  public PhotoSearchTitleBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PhotoSearchTitleBinding bind(View rootView) {
    return new PhotoSearchTitleBinding((RelativeLayout) rootView);
  }
}
