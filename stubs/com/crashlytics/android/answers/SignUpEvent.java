// Stand-in for Fabric Answers' SignUpEvent: method and success of a sign-up.
package com.crashlytics.android.answers;

public class SignUpEvent extends PredefinedEvent<SignUpEvent> {

    public SignUpEvent putMethod(String signUpMethod) {
        predefinedAttributes.put("method", signUpMethod);
        return this;
    }

    public SignUpEvent putSuccess(boolean signUpSucceeded) {
        predefinedAttributes.put("success", Boolean.toString(signUpSucceeded));
        return this;
    }

    @Override
    String getPredefinedType() {
        return "signUp";
    }
}
