package com.velriria.aistudent.utils;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input box for the SMS verification code; getPassword returns what was typed.
 */
public class PasswordView extends AppCompatEditText {

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setHint("请输入验证码");
    }

    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }
}
