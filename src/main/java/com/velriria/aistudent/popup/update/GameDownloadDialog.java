/*
 * A centered XPopup dialog that reports game download progress. It inflates dialog_download_game
 * and, in onCreate, looks up a progress bar and three text views: percentage, size and state name.
 * These are stored in public fields, also returned by the getters, so outside code can update
 * them. All four stay null until onCreate has run, so callers must wait for creation before
 * writing progress.
 */
package com.velriria.aistudent.popup.update;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

public class GameDownloadDialog extends CenterPopupView {
    public ProgressBar progressBar;
    public TextView percentageText;
    public TextView sizeText;
    public TextView stateNameText;

    public  GameDownloadDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        progressBar = findViewById(R.id.progressBar);
        percentageText = findViewById(R.id.tv_percentage);
        sizeText = findViewById(R.id.tv_size);
        stateNameText = findViewById(R.id.tv_state_name);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_download_game;
    }


    /**
     * The getters return the same views as the public fields, so both are null before onCreate() runs.
     */
    public ProgressBar getmProgressBar() {
        return progressBar;
    }

    public TextView getmTvPercentage() {
        return percentageText;
    }
    public TextView getmTvSize() {
        return sizeText;
    }

    public TextView gettvStateName() {
        return stateNameText;
    }
}
