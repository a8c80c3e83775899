package com.velriria.aistudent.view.chat.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the picture screens that the picker adapters report to.
 */
public abstract class UIView extends AppCompatActivity {
}
