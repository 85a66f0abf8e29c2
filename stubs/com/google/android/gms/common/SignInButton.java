package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.StringIds2;

/**
 * Stand-in for Play services' SignInButton: a plain button labelled "Sign in" for layouts; the
 * app sets its click listener.
 */
public final class SignInButton extends Button {

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SignInButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText(StringIds2.common_signin_button_text);
    }
}
