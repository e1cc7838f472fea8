// Stand-in for the GroMore mediation SDK (an ad service, not rebuilt): why a load or a show failed.
package com.bytedance.msdk.api;

public class AdError {
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        thirdSdkErrorCode = code;
        thirdSdkErrorMessage = message;
    }
}
