package com.ixvelor.mycoachclassic.view.activity;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;

import org.androidannotations.annotations.EActivity;

/**
 * The sign-in screen.
 */
@SuppressLint("Registered")
@EActivity
public class LoginActivity extends AppCompatActivity {
}
