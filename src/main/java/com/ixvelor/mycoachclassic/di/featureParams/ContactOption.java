package com.ixvelor.mycoachclassic.di.featureParams;

/**
 * How players are contacted: by text message or by email.
 */
public enum ContactOption {
    SMS,
    MAIL
}
