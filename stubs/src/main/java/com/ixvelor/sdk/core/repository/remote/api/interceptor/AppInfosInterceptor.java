// Stand-in for the SDK's AppInfosInterceptor (outside code that can't be had here): only the
// application facts that the app hands it.
package com.ixvelor.sdk.core.repository.remote.api.interceptor;

public class AppInfosInterceptor {

    public static class AppInfos {
        public String product;
        public String versionName;
        public String osName;
        public String osVersion;
        public String deviceName;
    }
}
