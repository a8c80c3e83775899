/*
 * Opens a screen for a file path passed in the "file_path" extra, showing the file's name and its
 * size in bytes in a TextView and as the title.
 */
package com.velriria.aistudent.TBSFile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Shows a downloaded class file. The file's name and size are shown; the document itself is not
 * rendered.
 */
public class TBSFileViewActivity extends AppCompatActivity {

    public static void viewFile(Context context, String filePath) {
        Intent intent = new Intent(context, TBSFileViewActivity.class);
        intent.putExtra("file_path", filePath);
        // A context that is not an Activity has no task to join, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns a missing extra into the text "null", so File never receives null.
        // A missing file reports a length of 0.
        File file = new File(String.valueOf(getIntent().getStringExtra("file_path")));
        TextView textView = new TextView(this);
        textView.setText(file.getName() + "\n" + file.length() + " B");
        setContentView(textView);
        setTitle(file.getName());
    }
}
