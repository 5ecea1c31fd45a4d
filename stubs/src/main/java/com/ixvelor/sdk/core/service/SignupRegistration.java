// Stand-in for the SDK's SignupRegistration (outside code that can't be had here): the app only hands it on.
package com.ixvelor.sdk.core.service;

public class SignupRegistration {
}
