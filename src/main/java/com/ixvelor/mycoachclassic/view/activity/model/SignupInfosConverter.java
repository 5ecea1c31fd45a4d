package com.ixvelor.mycoachclassic.view.activity.model;

import javax.inject.Inject;

/**
 * Turns the sign-up form into what the sign-up service takes.
 */
public class SignupInfosConverter {

    @Inject
    public SignupInfosConverter() {
    }
}
