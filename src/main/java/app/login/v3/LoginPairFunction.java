/*
 * RxJava Function that passes each incoming Pair to LoginViewModel.handleLoginPair, then emits
 * that same Pair downstream.
 */
package app.login.v3;

import com.ixvelor.mycoachclassic.view.activity.model.LoginViewModel;

import io.reactivex.functions.Function;

import org.javatuples.Pair;

public final class LoginPairFunction
implements Function {
    public static final LoginPairFunction INSTANCE = new LoginPairFunction();

    private LoginPairFunction() {
    }

    @Override
    public final Object apply(Object object) throws Exception {
        // Input that is not a Pair throws ClassCastException here, before handleLoginPair runs.
        Pair pair = (Pair)object;
        LoginViewModel.handleLoginPair(pair);
        return pair;
    }
}
