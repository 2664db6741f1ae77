// Stand-in for Agora's RTM (signalling cloud) client, whose SDK is not served here: each call
// succeeds at once, so the app's RTM login and logout run.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    public static RtmClient createInstance(Context context) {
        return new RtmClient();
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public void logout(ResultCallback<Void> callback) {
        callback.onSuccess(null);
    }
}
