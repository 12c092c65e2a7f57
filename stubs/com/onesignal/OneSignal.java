// Stand-in for the OneSignal push SDK (no push service): init() keeps the builder's settings as the
// app's push settings.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /**
     * Only Notification is defined here; OneSignal 3 also has None and InAppAlert.
     */
    public enum OSInFocusDisplayOption { Notification }

    public static OSInFocusDisplayOption inFocusDisplayOption;
    public static boolean unsubscribeWhenNotificationsAreDisabled;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private OSInFocusDisplayOption mDisplayOption;
        private boolean mUnsubscribe;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            mDisplayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            mUnsubscribe = unsubscribe;
            return this;
        }

        public void init() {
            inFocusDisplayOption = mDisplayOption;
            unsubscribeWhenNotificationsAreDisabled = mUnsubscribe;
        }
    }
}
