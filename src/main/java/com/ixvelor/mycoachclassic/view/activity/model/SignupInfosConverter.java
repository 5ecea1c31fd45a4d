package com.ixvelor.mycoachclassic.view.activity.model;

/**
 * Turns the sign-up form into what the sign-up service takes.
 */
public class SignupInfosConverter {
}
